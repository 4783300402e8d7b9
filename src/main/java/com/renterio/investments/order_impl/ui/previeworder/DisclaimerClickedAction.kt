/*
 * Maps a tapped disclaimer to a navigation event. Only FUNDS_RISK_DISCLOSURE_LEARN_MORE sends
 * Disclosure, and every other disclaimer type is ignored.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.investments.order.orderpreview.entity.OrderDisclaimerType

internal class DisclaimerClickedAction(
    private val receiver: OrderPreviewViewModel,
) : (OrderDisclaimerType) -> Unit {

    override fun invoke(disclaimerType: OrderDisclaimerType): Unit = with(receiver) {
        when (disclaimerType) {
            OrderDisclaimerType.FUNDS_RISK_DISCLOSURE_LEARN_MORE -> {
                events.trySend(OrderPreviewAction.Disclosure)
            }
            else -> Unit
        }
    }
}
