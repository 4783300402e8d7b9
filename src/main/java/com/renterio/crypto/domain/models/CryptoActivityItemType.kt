/*
 * Activity list item kinds: an order row wrapping CryptoOrder, or one of two data-less footers.
 */
package com.renterio.crypto.domain.models

sealed class CryptoActivityItemType {
    data class Order(val data: CryptoOrder) : CryptoActivityItemType()
    object FooterCentered : CryptoActivityItemType()
    object Footer : CryptoActivityItemType()
}
