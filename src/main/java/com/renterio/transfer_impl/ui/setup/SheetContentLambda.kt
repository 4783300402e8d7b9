/*
 * Composable that fills the selector sheet from the pocket selector contents in the captured
 * screen state and sends user actions to onAction.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView

class SheetContentLambda(
    private val state: TransferSetupView.State,
    private val onAction: (TransferSetupView.UIAction) -> Unit
) {
    /**
     * Only state.content.pocketSelectorContents and onAction are passed to SelectorContent.
     */
    @Composable
    operator fun invoke(
        sheetContent: ColumnScope
    ) = SelectorContent(
        pocketSelectorContents = state.content.pocketSelectorContents,
        onAction = onAction
    )
}
