/*
 * One timestamped amount with its change, serialized to JSON by Moshi.
 */
package com.renterio.portfolio.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceData(val timestamp: String, val amount: Double, val change: PortfolioPerformanceChange)
