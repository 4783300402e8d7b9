/*
 * Four non-null metrics fields, one Amount and three strings, read and written as JSON through
 * Moshi.
 */
package com.renterio.account.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMFMetrics(
    val variableAnnualRate: String,
    val totalEarned : Amount,
    val lastUpdate : String,
    val nextUpdate : String
)
