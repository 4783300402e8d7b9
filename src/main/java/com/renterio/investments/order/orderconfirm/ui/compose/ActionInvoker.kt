/*
 * Maps the fixed index to one Actions callback: 0 runs onSplitterClicked, 1 runs
 * onTotalAmountClicked, and any other value runs onCommissionFreeTradeClicked.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import gk.Actions

internal class ActionInvoker(
    private val actions: Actions,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> actions.onSplitterClicked()
            1 -> actions.onTotalAmountClicked()
            else -> actions.onCommissionFreeTradeClicked()
        }
    }
}
