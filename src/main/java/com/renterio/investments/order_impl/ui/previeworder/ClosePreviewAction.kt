/*
 * When invoked, sends ClosePreview through the view model's events channel, leaving screen state
 * unchanged.
 */
package com.renterio.investments.order_impl.ui.previeworder

internal class ClosePreviewAction(
    private val receiver: OrderPreviewViewModel,
) : () -> Unit {

    override fun invoke(): Unit = with(receiver) {
        events.trySend(OrderPreviewAction.ClosePreview)
    }
}
