/*
 * Clears shouldDisplayUpsellDialog in the view model's state and leaves every other field
 * unchanged; the receiver must be a ConfirmOrderViewModel.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import kotlinx.coroutines.flow.update

internal class OnDialogDismissed(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel

        viewModel.state.update { it.copy(shouldDisplayUpsellDialog = false) }
    }
}
