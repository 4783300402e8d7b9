/*
 * Sends a click to one view model action chosen by fn: 0 goes back, 1 opens the residency picker,
 * and any other value continues.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

class TaxResidencyClickListener(val f: TaxResidencyFragment, val fn: Int) :
    android.view.View.OnClickListener {
    override fun onClick(p1: android.view.View?) {
        when (fn) {
            0 -> f.viewModel.onBackClick()
            1 -> f.viewModel.onTaxResidencyClick()
            else -> f.viewModel.onContinueClick()
        }
    }
}
