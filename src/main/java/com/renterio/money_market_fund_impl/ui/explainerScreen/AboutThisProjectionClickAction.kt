/*
 * Click handler for the projection explanation link: invoking it asks the view model to open a
 * fixed page in the in-app browser, leaving screen state untouched.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

class AboutThisProjectionClickAction(private val viewModel: MmfExplainerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.tryEmit(
            ExplainerNavigation.Destination.OpenInAppBrowser(
                url = "https://company.example/interest-calculator/interest-calculator-information"
            )
        )
    }
}
