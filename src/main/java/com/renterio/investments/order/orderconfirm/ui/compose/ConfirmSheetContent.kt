/*
 * Renders ConfirmOrderScreen with a preview state that turns on the upsell dialog flag and sets a
 * fixed reference. Every callback in its Actions does nothing.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.runtime.Composable
import gk.Actions

internal object ConfirmSheetContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConfirmOrderScreen(
            uiState = createPreviewState(
                shouldDisplayUpsellDialog = true,
                reference = "123456789"
            ),
            actions = Actions(
                onDoneClicked = {},
                onSplitterClicked = {},
                onTotalAmountClicked = {},
                onUpsell = {},
                onUpsellDialogDismissed = {},
                onCommissionFreeTradeClicked = {}
            )
        )
    }
}
