/*
 * Starts the upsell. One state update hides both the upsell dialog and any explainer, and only
 * then is the Upsell effect emitted in the view model's scope.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update

internal class OnUpsell(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel

        viewModel.state.update { it.copy(shouldDisplayUpsellDialog = false, explainerType = null) }

        viewModel.effects.emitInScope(viewModel.viewModelScope, ConfirmOrderEffect.Upsell)
    }
}
