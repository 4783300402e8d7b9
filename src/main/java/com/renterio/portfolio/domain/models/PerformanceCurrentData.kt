/*
 * Snapshot of current portfolio performance at a timestamp, serialised by Moshi through a
 * generated adapter.
 */
package com.renterio.portfolio.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceCurrentData(
    val timestamp: String,
    val amount: Amount,
    val change: PortfolioPerformanceChange
)
