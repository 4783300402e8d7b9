/*
 * Fills the returns sheet from the recurring product's rate and fees, shows it when content is on
 * screen, and tracks the returns page.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics.Property.Pages
import formatting.AmountFormatter
import kotlinx.coroutines.flow.update

class MarketLeadingReturnsClickAction(private val viewModel: MmfExplainerViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.state.value !is MmfExplainerView.State.Content) return
        // Without a recurring product no sheet opens, yet the tracking call below still runs.
        viewModel.recurringProduct?.let {
            viewModel.state.update { currentState ->
                val contentState = currentState as MmfExplainerView.State.Content
                contentState.copy(
                    bottomSheetDataState = MmfExplainerState.MarketLeadingReturns(
                        yieldRate = "${it.variableAnnualRate.latestValue}%",
                        plumFees = AmountFormatter.format(it.plumFee),
                        fundManagerFees = AmountFormatter.format(it.fundManagerFee),
                    ),
                    showBottomSheet = true
                )
            }
        }
        viewModel.trackScreenViewed(Pages.DETAILS_RETURNS)
    }
}
