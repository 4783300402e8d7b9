/*
 * Column-scoped content that renders ExplainerContent with the state and actions captured when
 * this instance is built.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import gk.Actions
import gk.OrderConfirmState

internal class ModalSheetContent(
    private val uiState: OrderConfirmState,
    private val actions: Actions
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        ExplainerContent(
            uiState = uiState,
            actions = actions
        )
    }
}
