/*
 * Maps each snake_case statistics key in the JSON to an enum constant through Moshi's @Json name,
 * so the constants keep Kotlin naming.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.Json

enum class StatSectionKeyRaw {
    @Json(name = "open_price") OPEN_PRICE,
    @Json(name = "hour_24_range") HOUR_24_RANGE,
    @Json(name = "market_cap") MARKET_CAP,
    @Json(name = "pe_ratio") PE_RATIO,
    @Json(name = "week_52_range") WEEK_52_RANGE,
    @Json(name = "dividend_yield") DIVIDEND_YIELD
}
