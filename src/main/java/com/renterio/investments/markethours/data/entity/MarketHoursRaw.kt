package com.renterio.investments.markethours.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys are snake_case, and all three fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class MarketHoursRaw(
    @Json(name = "is_open")   val isOpen: Boolean,
    @Json(name = "next_open") val nextOpen: String,
    @Json(name = "next_close") val nextClose: String
)
