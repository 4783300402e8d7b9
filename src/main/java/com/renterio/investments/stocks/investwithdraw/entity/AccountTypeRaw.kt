/*
 * Maps the JSON strings pocket and institution to account types for Moshi.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.Json

enum class AccountTypeRaw {
    @Json(name = "pocket")
    POCKET,

    @Json(name = "institution")
    INSTITUTION
}
