package com.renterio.investments.order.orderpreview.compose

import app.orderpreview.OrderPreviewActions
import kotlin.Unit

/**
 * No-argument callback selected by [kind]: kind 0 calls
 * [OrderPreviewActions.onFeesLearnMoreClicked], any other kind calls [OrderPreviewActions.onUpsell].
 */
class OrderActionsTrigger(
    private val actions: OrderPreviewActions,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Every kind except 0 falls through to onUpsell, including unexpected values.
            0 -> actions.onFeesLearnMoreClicked()
            else -> actions.onUpsell()
        }
    }
}
