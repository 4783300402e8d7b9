/*
 * Opens the commission-free-trades explainer by setting explainerType in the view model's state;
 * the receiver must be a ConfirmOrderViewModel or the cast throws.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import com.renterio.investments.order.orderconfirm.ui.entity.ExplainerType
import kotlinx.coroutines.flow.update

internal class OnCommissionFreeTradeClicked(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
        viewModel.state.update { viewModel.state.value.copy(explainerType = ExplainerType.COMMISSION_FREE_TRADES) }
    }
}
