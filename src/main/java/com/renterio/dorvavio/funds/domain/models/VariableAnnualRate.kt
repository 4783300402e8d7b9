/*
 * Record of two update strings and a latest value, defaulting to empty strings and 0.0.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariableAnnualRate(
    val nextUpdate: String = "",
    val latestValue: Double = 0.0,
    val lastUpdate: String = ""
)
