package com.renterio.investments.order_impl.ui.confirmorder

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class OnExplainerDismissed(receiver: Any?) : FunctionReferenceImpl(0, receiver, ConfirmOrderViewModel::class.java, "onExplainerDismissed", "onExplainerDismissed()V", 0), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
        // Null means no explainer is shown. isDialogVisible and the rest of the state are left as
        // they are.
        viewModel.state.update { viewModel.state.value.copy(explainerType = null) }
    }
}
