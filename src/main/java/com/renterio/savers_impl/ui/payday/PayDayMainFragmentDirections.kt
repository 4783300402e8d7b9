/*
 * Navigation action from the pay day main screen to the setup screen, carrying one string
 * argument.
 */
package com.renterio.savers_impl.ui.payday

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ids.ViewIds

public class PayDayMainFragmentDirections private constructor() {
  public data class ActionPayDayMainFragmentToPayDaySetupFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_payDayMainFragment_to_payDaySetupFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built each time arguments is read, holding the id under the key "id".
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object
}
