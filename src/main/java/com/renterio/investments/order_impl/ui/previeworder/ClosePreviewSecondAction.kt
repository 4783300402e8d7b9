/*
 * When invoked, sends the same ClosePreview event as ClosePreviewAction through the view model's
 * events channel.
 */
package com.renterio.investments.order_impl.ui.previeworder

internal class ClosePreviewSecondAction(
    private val receiver: OrderPreviewViewModel,
) : () -> Unit {

    override fun invoke(): Unit = with(receiver) {
        events.trySend(OrderPreviewAction.ClosePreview)
    }
}
