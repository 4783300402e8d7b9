/*
 * No instances can be created because the constructor is private; only its empty companion object
 * is reachable.
 */
package com.renterio.crypto_impl.ui.orderconfirmation

class CryptoOrderConfirmationNavigation private constructor() {
    companion object
}
