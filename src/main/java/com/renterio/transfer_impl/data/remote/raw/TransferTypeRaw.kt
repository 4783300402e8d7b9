/*
 * Lists three transfer kinds, and each JSON name equals its value, which toString also returns.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.Json

internal enum class TransferTypeRaw(val value: String) {
    @Json(name = "deposit")
    DEPOSIT("deposit"),

    @Json(name = "withdrawal")
    WITHDRAWAL("withdrawal"),

    @Json(name = "internal")
    INTERNAL("internal");

    override fun toString(): String = value
}
