/*
 * Maps the wire strings of deposit methods to enum constants; toString returns that same wire
 * string.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.Json

internal enum class DepositMethodRaw(val value: String) {
    @Json(name = "direct_debit") DIRECT_DEBIT("direct_debit"),
    @Json(name = "faster_payment") INSTANT_DEPOSIT("faster_payment"),
    @Json(name = "mobile_wallet") MOBILE_WALLET("mobile_wallet");
    override fun toString(): String = value
}
