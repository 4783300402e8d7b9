/*
 * Builds the navigation request from the pay-day main screen to the setup screen, carrying one
 * string under the "id" key; the private constructor leaves the companion factory as the only
 * entry point.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class PayDayMainFragmentDirections private constructor() {
  private data class ActionPayDayMainFragmentToPayDaySetupFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_payDayMainFragment_to_payDaySetupFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "id" is fixed here, so renaming it changes what the destination finds in its
        // arguments.
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    fun actionPayDayMainFragmentToPayDaySetupFragment(id: String): NavDirections =
        ActionPayDayMainFragmentToPayDaySetupFragment(id)
  }
}
