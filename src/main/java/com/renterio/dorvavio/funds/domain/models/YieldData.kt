/*
 * Required numeric value with a timestamp string; neither has a default.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YieldData(
    val value: Double,
    val timestamp: String
)
