/*
 * When invoked, sends FeesLearnMore through the view model's events channel; screen state is not
 * changed.
 */
package com.renterio.investments.order_impl.ui.previeworder

internal class FeesLearnMoreAction(
    private val receiver: OrderPreviewViewModel,
) : () -> Unit {

    override fun invoke(): Unit = with(receiver) {
        events.trySend(OrderPreviewAction.FeesLearnMore)
    }
}
