/*
 * A change in value, given as an amount and a percentage.
 */
package com.renterio.portfolio.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceChange(val amount: Double, val percentage: Double)
