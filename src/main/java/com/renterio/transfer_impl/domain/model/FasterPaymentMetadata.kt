/*
 * Pairs two required strings, solnoZaPaymentId and resourceToken, in one immutable value.
 */
package com.renterio.transfer_impl.domain.model

data class FasterPaymentMetadata(
    val solnoZaPaymentId: String,
    val resourceToken: String
)
