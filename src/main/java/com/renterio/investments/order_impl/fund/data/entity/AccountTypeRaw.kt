/*
 * Maps the JSON strings "pocket" and "institution" to account types.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.Json

internal enum class AccountTypeRaw {
    @Json(name = "pocket")
    POCKET,

    @Json(name = "institution")
    INSTITUTION,
}
