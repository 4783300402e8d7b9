/*
 * Builds NavDirections without arguments for the action from the investments webview to fund
 * selection. Only the companion factory can create them.
 */
package com.renterio.app.features.investments.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class InvestmentsWebviewFragmentDirections private constructor() {
  companion object {
    fun fromInvestmentsWebviewFragmentToFundSelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.from_investmentsWebviewFragment_to_fundSelectionFragment)
  }
}
