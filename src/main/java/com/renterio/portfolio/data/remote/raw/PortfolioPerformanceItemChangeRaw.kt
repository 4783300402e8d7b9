/*
 * Holds an amount and a percentage as strings, and a missing key leaves the field null.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceItemChangeRaw(
    val amount: String? = null,
    val percentage: String? = null,
)
