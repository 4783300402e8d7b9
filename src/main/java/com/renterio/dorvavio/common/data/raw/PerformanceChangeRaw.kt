/*
 * Holds the absolute and percentage change of a snapshot, both defaulting to zero.
 */
package com.renterio.dorvavio.common.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceChangeRaw(
    val amount: Double = 0.0,
    val percentage: Double = 0.0,
)
