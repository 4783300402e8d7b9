/*
 * Builds the NavDirections that lead from PIN creation to PIN entry and carry one shouldShowUpsell
 * flag.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.renterio.app.R

class CreatePinFragmentDirections private constructor() {
  /**
   * This class is private, so callers reach it only through the companion factory, which returns
   * it typed as NavDirections.
   */
  private data class ActionCreatePinFragmentToEnterPinFragment(
    val shouldShowUpsell: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_createPinFragment_to_enterPinFragment

    /**
     * The Bundle is rebuilt on every access rather than stored.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
      return result
    }
  }

  companion object {
    fun actionCreatePinFragmentToEnterPinFragment(shouldShowUpsell: Boolean = false): NavDirections =
        ActionCreatePinFragmentToEnterPinFragment(shouldShowUpsell)
  }
}
