package com.renterio.investments.order.orderpreview.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState

/**
 * Content of the modal bottom sheet: shows the explainer when the state has one.
 */
class ModalSheetContent(
    private val state: OrderPreviewState.Content,
    private val actions: OrderPreviewActions
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // Draws nothing while explainerType is null, so the sheet has no content until an
        // explainer is set.
        if (state.explainerType != null) {
            OrderPreviewComposables2.showExplainer(state, actions)
        }
    }
}
