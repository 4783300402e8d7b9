/*
 * Builds the navigation action from the regular screen to the edit screen. An optional regularId
 * is packed into the arguments under the key regularId.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class RegularFragmentDirections private constructor() {
  private data class ActionRegularFragmentToEditRegularFragment(
    val regularId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_regularFragment_to_editRegularFragment

    /**
     * A new bundle is built on each read, and a null id is still stored, so the key is always
     * present.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("regularId", this.regularId)
      return result
    }
  }

  companion object {
    fun actionRegularFragmentToEditRegularFragment(regularId: String? = null): NavDirections =
        ActionRegularFragmentToEditRegularFragment(regularId)
  }
}
