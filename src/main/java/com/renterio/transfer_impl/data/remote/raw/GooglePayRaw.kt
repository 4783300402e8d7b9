/*
 * Holds the signature, protocol version and signed message strings, all required.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayRaw(
    val signature: String,
    val protocolVersion: String,
    val signedMessage: String,
)
