/*
 * Closes any open explainer sheet by clearing explainerType in Content state, then sends the
 * Upsell event; the event is sent even when the state is not Content.
 */
package com.renterio.investments.order_impl.ui.previeworder

import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState

internal class UpsellAction(
    private val receiver: OrderPreviewViewModel,
) : () -> Unit {

    override fun invoke(): Unit = with(receiver) {
        state.update {
            if (it is OrderPreviewState.Content) {
                it.copy(
                    explainerType = null,
                )
            } else {
                it
            }
        }
        events.trySend(OrderPreviewAction.Upsell)
    }
}
