/*
 * Handles a failed payment authorization by closing the authorization sheet and showing a general
 * error in the bottom bar, both in one state update. The failure reason is not read, and
 * pendingNavigation is not sent.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.solnoza.payments.ui.screens.processor.ProcessorResult
import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState
import app.orderpreview.OrderPreviewState.Content.BottomBarState

internal class PaymentAuthFailedAction(
    private val receiver: OrderPreviewViewModel,
) : (ProcessorResult.FailureReason) -> Unit {

    override fun invoke(failureReason: ProcessorResult.FailureReason): Unit = with(receiver) {
        // dismiss the bottom sheet in preview order screen and show error
        state.update {
            if (it is OrderPreviewState.Content) {
                it.copy(
                    bottomBarState = BottomBarState.Error.GeneralError(),
                    instantDepositAuthorization = null,
                )
            } else {
                it
            }
        }
    }
}
