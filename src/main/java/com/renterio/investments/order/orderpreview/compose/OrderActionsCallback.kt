package com.renterio.investments.order.orderpreview.compose

import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import app.orderpreview.OrderPreviewActions
import kotlin.Unit

/**
 * One-argument callback selected by [kind]: kind 0 forwards the step of a successful processor
 * result, kind 1 forwards the reason of a failed one, and any other kind forwards an
 * [ExplainerType] to the info click handler of [OrderPreviewActions].
 */
class OrderActionsCallback(
    private val actions: OrderPreviewActions,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // arg must match the kind: Successful for 0, Failure for 1, otherwise ExplainerType. A
            // null or mismatched arg makes the cast throw.
            0 -> actions.onInstantDepositSuccess((arg as ProcessorResult.Successful).step)
            1 -> actions.onInstantDepositFailure((arg as ProcessorResult.Failure).reason)
            else -> actions.onInfoClicked(arg as ExplainerType)
        }
    }
}
