/*
 * Coroutine helpers that link the order preview state to the sheet state passed as
 * modalBottomSheetState. launchExplainerSheet reads the loaded state's explainer type and starts a
 * coroutine that makes one of two sheet calls, waiting 50 ms only when a type is set.
 */
package com.renterio.investments.order.orderpreview.compose

import com.renterio.investments.order.orderpreview.entity.ExplainerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import q0.h2_2
import q0.i2_2
import app.orderpreview.OrderPreviewActions
import ui.OrderPreviewUiState

private suspend fun hideSheet(modalBottomSheetState: h2_2) {
    modalBottomSheetState.d()
}

private suspend fun notifyIfSheetHidden(modalBottomSheetState: h2_2, actions: OrderPreviewActions) {
    // Only the Hidden value clears the selection through onInfoClicked(null); any other sheet
    // value leaves it unchanged.
    if (modalBottomSheetState.c() == i2_2.Hidden) {
        actions.onInfoClicked(null)
    }
}

private suspend fun showOrHideExplainerSheet(
    explainerType: ExplainerType?,
    modalBottomSheetState: h2_2,
) {
    if (explainerType == null) {
        modalBottomSheetState.d()
    } else {
        // Short pause before the sheet is shown
        delay(50)
        modalBottomSheetState.f()
    }
}

private fun launchExplainerSheet(
    state: OrderPreviewUiState.Loaded,
    scope: CoroutineScope,
    modalBottomSheetState: h2_2,
) {
    val explainerType = state.explainerType
    scope.launch {
        showOrHideExplainerSheet(
            explainerType = explainerType,
            modalBottomSheetState = modalBottomSheetState,
        )
    }
}
