/*
 * Holds two required strings: payment_id and resource_token.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FasterPaymentMetadataRaw(
    val payment_id: String,

    val resource_token: String,
)
