package com.renterio.investments.order_impl.ui.confirmorder

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class OnUpsell(receiver: Any?) : FunctionReferenceImpl(0, receiver, ConfirmOrderViewModel::class.java, "onUpsell", "onUpsell()V", 0), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel

        // The dialog and any open explainer are both closed before the Upsell effect is emitted.
        viewModel.state.update { it.copy(isDialogVisible = false, explainerType = null) }

        viewModel.effects.emitInScope(viewModel.viewModelScope, ConfirmOrderEffect.Upsell)
    }
}
