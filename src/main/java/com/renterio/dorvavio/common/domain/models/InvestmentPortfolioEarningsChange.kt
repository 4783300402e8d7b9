/*
 * Holds the percentage change of portfolio earnings as a Moshi-serializable Double.
 */
package com.renterio.dorvavio.common.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentPortfolioEarningsChange(
    val percentage: Double,
)
