/*
 * Renders ConfirmOrderScreen with createPreviewState's default arguments. Every callback in its
 * Actions does nothing, so taps on the screen have no effect.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.runtime.Composable
import gk.Actions

internal object PinSheetContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConfirmOrderScreen(
            uiState = createPreviewState(),
            actions = Actions(
                onDoneClicked = {},
                onSplitterClicked = {},
                onTotalAmountClicked = {},
                onUpsell = {},
                onUpsellDialogDismissed = {},
                onCommissionFreeTradeClicked = {},
            )
        )
    }
}
