/*
 * Wraps a GooglePayRaw under the key googlepay_data, with type defaulting in code to "googlepay".
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileWalletRaw(
    @Json(name = "googlepay_data")
    val googlePay: GooglePayRaw,
    val type: String = "googlepay"
)
