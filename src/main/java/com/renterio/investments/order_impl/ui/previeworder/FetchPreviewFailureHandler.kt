/*
 * Turns a failed preview into a MessageError event carrying the failure's message, or null when it
 * has none; state is not changed.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.core.Failure

internal class FetchPreviewFailureHandler(
    private val receiver: OrderPreviewViewModel,
) : (Failure) -> Unit {

    override fun invoke(failure: Failure): Unit = with(receiver) {
        // preview request failed, display error message
        events.trySend(OrderPreviewAction.MessageError(failure.errorMessageOrNull))
    }
}
