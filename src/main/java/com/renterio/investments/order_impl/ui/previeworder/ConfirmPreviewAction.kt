/*
 * Hides the SIPP dialog by setting showSippDialog to false in Content state, undoing what
 * ShowSippDialogCoroutine sets; any other state is left unchanged.
 */
package com.renterio.investments.order_impl.ui.previeworder

import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState

internal class ConfirmPreviewAction(
    private val receiver: OrderPreviewViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.state.update {
            if (it is OrderPreviewState.Content) {
                it.copy(
                    showSippDialog = false,
                )
            } else {
                it
            }
        }
    }
}
