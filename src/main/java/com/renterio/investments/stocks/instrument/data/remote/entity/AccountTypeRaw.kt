/*
 * Account kinds a feed item can belong to, each read by Moshi from the lowercase string in its
 * @Json name.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.Json

enum class AccountTypeRaw {
    @Json(name = "mmf")
    MONEY_MARKET_FUND,
    @Json(name = "stock")
    STOCK,
    @Json(name = "crypto")
    CRYPTO,
    @Json(name = "isa")
    ISA,
    @Json(name = "gia")
    GIA,
    @Json(name = "sipp")
    SIPP
}
