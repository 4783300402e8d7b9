/*
 * Event hierarchy for the order confirmation screen; its one exit event is Done.
 */
package com.renterio.crypto_impl.ui.orderconfirmation

sealed class CryptoOrderConfirmationEvent {
    sealed class ExitEvent: CryptoOrderConfirmationEvent() {
        object Done: ExitEvent()
    }
}
