/*
 * Lists the feature types with the lowercase wire names that Moshi's enum adapter reads and
 * writes. A Kotlin constant can be renamed freely, but editing a @Json name changes which JSON
 * string is accepted and emitted.
 */
package com.renterio.recurring_deposits_impl.data.raw

import com.squareup.moshi.Json

/**
 * The recurring order feature types
 */
enum class SolsaTiaFeatureTypeRaw {
    @Json(name = "pay_day")
    PAY_DAY,
    @Json(name = "round_ups")
    ROUND_UPS,
    @Json(name = "rainy_day")
    RAINY_DAY,
    @Json(name = "ftw_challenge")
    FIFTY_TWO_WEEKS_CHALLENGE,
    @Json(name = "1p_challenge")
    ONE_PENNY_CHALLENGE,
    @Json(name = "weekly")
    WEEKLY,
    @Json(name = "automatic")
    AUTOMATIC,
    @Json(name = "naughty")
    NAUGHTY,
    @Json(name = "cash_isa")
    CASH_ISA,
    @Json(name = "mmf")
    MMF,
    @Json(name = "stocks")
    STOCKS,
}
