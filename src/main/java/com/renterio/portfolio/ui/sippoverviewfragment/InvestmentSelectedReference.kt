/*
 * Bound function reference to the view model's onInvestmentSelected that posts a navigation event
 * for the selected fund.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvestmentSelectedReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PortfolioOverviewViewModel::class.java, "onInvestmentSelected", "onInvestmentSelected(Lcom/renterio/portfolio/ui/sippoverviewfragment/UserInvestmentView;)V", 0),
    (UserInvestmentView) -> Unit {

    override fun invoke(investment: UserInvestmentView) {
        // The receiver must be a PortfolioOverviewViewModel, or this cast throws on every call.
        val viewModel = boundReceiver as PortfolioOverviewViewModel
        viewModel.events.value = PortfolioOverviewEvent.Navigation.NavigateToFundInstrument(
            investment.productName,
            investment.accountType
        )
    }
}
