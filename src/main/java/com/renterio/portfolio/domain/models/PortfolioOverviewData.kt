/*
 * Pairs a user's portfolio investments with their jurisdiction for the portfolio overview.
 */
package com.renterio.portfolio.domain.models

import com.renterio.user.domain.model.Jurisdiction
import com.renterio.dorvavio.common.domain.models.PortfolioInvestments

data class PortfolioOverviewData(
    val portfolio: PortfolioInvestments,
    val jurisdiction: Jurisdiction,
)
