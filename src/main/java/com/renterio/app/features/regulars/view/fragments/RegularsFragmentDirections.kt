/*
 * Builds the navigation actions that leave the regulars list, each one pairing a fixed action id
 * with an argument bundle. The constructor is private, so callers use the companion factories,
 * which return the private data classes typed as NavDirections.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class RegularsFragmentDirections private constructor() {
  private data class ActionRegularsFragmentToRegularFragment(
    val regularId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_regularsFragment_to_regularFragment

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("regularId", this.regularId)
      return result
    }
  }

  private data class ActionRegularsFragmentToEditRegularFragment(
    val regularId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_regularsFragment_to_editRegularFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Both actions use the same regularId key, but here the value may be null, which is what
      // navigateToCreateNewRegular sends.
      result.putString("regularId", this.regularId)
      return result
    }
  }

  companion object {
    fun actionRegularsFragmentToRegularFragment(regularId: String): NavDirections =
        ActionRegularsFragmentToRegularFragment(regularId)

    fun actionRegularsFragmentToEditRegularFragment(regularId: String? = null): NavDirections =
        ActionRegularsFragmentToEditRegularFragment(regularId)
  }
}
