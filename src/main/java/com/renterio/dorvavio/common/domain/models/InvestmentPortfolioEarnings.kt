/*
 * Pairs a portfolio's earnings amount with its percentage change as a Moshi model; parsing
 * requires both fields.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentPortfolioEarnings(
    val change: InvestmentPortfolioEarningsChange,
    val amount: Amount,
)
