/*
 * Passes a user-details error to Logger2.d and leaves screen state unchanged.
 */
package com.renterio.card.ui.viewmodel

import logging.Logger2

context(DeliveryAddressViewModel)
    internal fun onUserDetailsError(error: Throwable) {
    Logger2.d(error)
}
