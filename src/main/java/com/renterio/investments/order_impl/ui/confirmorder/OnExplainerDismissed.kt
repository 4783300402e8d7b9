/*
 * Closes any open explainer by setting explainerType to null in the view model's state; the
 * receiver must be a ConfirmOrderViewModel.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import kotlinx.coroutines.flow.update

internal class OnExplainerDismissed(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
        viewModel.state.update { viewModel.state.value.copy(explainerType = null) }
    }
}
