/*
 * Renders the explainer bottom sheet body from the current view state and wires its dismissal to
 * the view model.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compose.lambdas.ExplainerScreen

@Composable
internal fun ColumnScope.ModalSheetContent(
    fragment: MmfExplainerFragment,
    state: State<MmfExplainerView.State>
) {
    // In any other state the sheet stays empty.
    if (state.value is MmfExplainerView.State.Content) {
        val viewState = (state.value as MmfExplainerView.State.Content)
        ExplainerScreen(
            viewState.bottomSheetDataState,
            null,
            fragment.viewModel::dismissBottomSheet
        )
    }
}
