/*
 * Builds the fund-information sheet from the view model's recurring product. The fund facts are
 * read and formatted first, then written into the content state with the show flag set, and the
 * page view is tracked afterwards.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics.Property.Pages
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.RiskLevel
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.formatDisplayDate
import kotlinx.coroutines.flow.update

internal class FundInformationClickAction(private val viewModel: MmfExplainerViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.state.value !is MmfExplainerView.State.Content) return
        // With no recurring product loaded, the state stays as it is, but the page view below is
        // still tracked.
        viewModel.recurringProduct?.let { recurringProduct ->
            val fundManager = recurringProduct.fundManager
            val fundName = recurringProduct.underlyingName
            val fundStartDate = recurringProduct.startDate.formatDisplayDate()
            val fundSize = recurringProduct.fundSize
            val riskLevel = RiskLevel.checkLevel(recurringProduct.riskLevel)
            // The lambda defers the key investor call until the sheet's link is pressed, so
            // building the sheet calls nothing on the view model.
            val onKeyInvestorClick = { viewModel.onKeyInvestorInformationClick() }
            // Values are computed outside update so the update block only copies the state.
            viewModel.state.update { currentState ->
                val contentState = currentState as MmfExplainerView.State.Content
                contentState.copy(
                    bottomSheetDataState = MmfExplainerState.FundInformation(
                        fundManager = fundManager,
                        fundName = fundName,
                        fundStartDate = fundStartDate,
                        fundSize = fundSize,
                        riskLevel = riskLevel,
                        onKeyInvestorClick = onKeyInvestorClick
                    ),
                    showBottomSheet = true
                )
            }
        }
        viewModel.trackScreenViewed(Pages.DETAILS_FUND_INFO)
    }

}
