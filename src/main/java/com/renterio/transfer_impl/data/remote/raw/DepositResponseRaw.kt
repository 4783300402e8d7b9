/*
 * Holds a deposit response: a required id and three optional fields that default to null when
 * absent.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DepositResponseRaw(
    val id: String,

    val settlement_estimate: String? = null,

    val faster_payments_metadata: FasterPaymentMetadataRaw? = null,

    val reference: String? = null,
)
