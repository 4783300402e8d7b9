/*
 * Bundles an InvestmentStatus, a UserInvestment list and InvestmentPortfolioStats into one value.
 */
package com.renterio.dorvavio.common.domain.models

data class PortfolioInvestments(
    val status: InvestmentStatus,
    val investments: List<UserInvestment>,
    val stats: InvestmentPortfolioStats
)
