/*
 * Handles a successful payment authorization. It clears the authorization sheet from Content
 * state, then sends the confirmation navigation that ConfirmButtonOrderCreatedHandler stored in
 * pendingNavigation; nothing is sent if none was stored.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.solnoza.payments.ui.screens.processor.ProcessorResult
import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState

internal class PaymentAuthSucceededAction(
    private val receiver: OrderPreviewViewModel,
) : (ProcessorResult.PaymentStep) -> Unit {

    override fun invoke(paymentStep: ProcessorResult.PaymentStep): Unit = with(receiver) {
        // dismiss the bottom sheet in preview order screen
        state.update {
            if (it is OrderPreviewState.Content) {
                it.copy(
                    instantDepositAuthorization = null,
                )
            } else {
                it
            }
        }

        // navigate to confirmation screen
        pendingNavigation?.let {
            events.trySend(it)
        }
    }
}
