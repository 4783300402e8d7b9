package com.renterio.investments.order_impl.ui.confirmorder

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class OnDialogDismissed(receiver: Any?) : FunctionReferenceImpl(0, receiver, ConfirmOrderViewModel::class.java, "onDialogDismissed", "onDialogDismissed()V", 0), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel

        // Only the dialog flag is cleared. An explainerType that is already set is kept.
        viewModel.state.update { it.copy(isDialogVisible = false) }
    }
}
