/*
 * Lists the preset names as they appear in JSON, with Moshi reading and writing each constant
 * through its snake_case string.
 */
package com.renterio.splitter.data.remote.api

import com.squareup.moshi.Json

enum class PresetRaw {
    @Json(name = "savings_only") SAVINGS_ONLY,
    @Json(name = "equal_all") EQUAL_ALL,
    @Json(name = "equal_investments") EQUAL_INVESTMENTS,
    @Json(name = "primary_only") PRIMARY_ONLY,
    @Json(name = "interest_only") INTEREST_ONLY,
    @Json(name = "card_only") CARD_ONLY,
    @Json(name = "none") NONE,
}
