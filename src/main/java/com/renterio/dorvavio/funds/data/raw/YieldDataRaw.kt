/*
 * Holds a numeric value paired with its timestamp string, read from JSON.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YieldDataRaw(
    val value: Double,
    val timestamp: String
)
