/*
 * Waits 300 milliseconds and then sets showSippDialog in Content state; ConfirmPreviewAction
 * clears it again.
 */
package com.renterio.investments.order_impl.ui.previeworder

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState

internal class ShowSippDialogCoroutine(
    private val receiver: OrderPreviewViewModel,
) {

    suspend fun run() {
        // delay suspends without blocking, and cancelling the calling coroutine during the wait
        // skips the update.
        delay(300)
        receiver.state.update {
            if (it is OrderPreviewState.Content) {
                it.copy(
                    showSippDialog = true,
                )
            } else {
                it
            }
        }
    }
}
