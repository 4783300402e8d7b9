package com.renterio.recurring_deposits_impl.data.raw

import com.squareup.moshi.Json

/**
 * The source type for the recurring order's payment
 */
enum class SourceTypeRaw {
    @Json(name = "funding_source")
    FUNDING_SOURCE,
    @Json(name = "primary")
    PRIMARY,
}
