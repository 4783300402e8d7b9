/*
 * Holds a trend direction with its text, serialized through Moshi.
 */
package com.renterio.user_overview.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueTrend(
    val direction: Direction,
    val text: String,
)
