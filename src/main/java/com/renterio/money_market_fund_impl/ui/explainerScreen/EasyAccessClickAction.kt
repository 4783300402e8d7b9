/*
 * Opens the easy-access bottom sheet: when the screen shows content, it swaps in that sheet's
 * data, raises the show flag and logs the page view.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics.Property.Pages
import kotlinx.coroutines.flow.update

class EasyAccessClickAction(private val viewModel: MmfExplainerViewModel) : () -> Unit {
    override fun invoke() {
        // This guard keeps the cast inside update from failing; in loading or any other state the
        // click does nothing, not even tracking.
        if (viewModel.state.value !is MmfExplainerView.State.Content) return
        viewModel.state.update { currentState ->
            val contentState = currentState as MmfExplainerView.State.Content
            contentState.copy(
                bottomSheetDataState = MmfExplainerState.EasyAccess,
                showBottomSheet = true
            )
        }
        viewModel.trackScreenViewed(Pages.DETAILS_EASY_ACCESS)
    }
}
