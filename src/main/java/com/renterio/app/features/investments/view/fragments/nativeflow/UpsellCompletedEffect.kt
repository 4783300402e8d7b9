/*
 * Calls buyIfInvestor on the fragment's view model for the investor layout, and
 * navigateOnboardingOrBuy otherwise.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

internal class UpsellCompletedEffect(
    private val isInvestorLayout: Boolean,
    private val fragment: FundInstrumentFragment,
) {
    fun execute() {
        if (isInvestorLayout) {
            fragment.viewModel.buyIfInvestor()
        } else {
            fragment.viewModel.navigateOnboardingOrBuy()
        }
    }
}
