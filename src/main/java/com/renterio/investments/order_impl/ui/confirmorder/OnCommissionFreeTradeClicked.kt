package com.renterio.investments.order_impl.ui.confirmorder

import com.renterio.investments.order.orderconfirm.ui.entity.ExplainerType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class OnCommissionFreeTradeClicked(receiver: Any?) : FunctionReferenceImpl(0, receiver, ConfirmOrderViewModel::class.java, "onCommissionFreeTradeClicked", "onCommissionFreeTradeClicked()V", 0), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
        // explainerType holds one value at a time, so this replaces any explainer already shown.
        // No analytics is tracked here.
        viewModel.state.update { viewModel.state.value.copy(explainerType = ExplainerType.COMMISSION_FREE_TRADES) }
    }
}
