/*
 * Whether portfolio stats are shown; when visible, the stats always travel with the user's
 * jurisdiction.
 */
package com.renterio.portfolio.ui.overview

import com.renterio.user.domain.model.Jurisdiction
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolioStats

sealed interface StatsVisibility {
    object Hidden : StatsVisibility
    data class Visible(
        val stats: InvestmentPortfolioStats,
        val jurisdiction: Jurisdiction
    ) : StatsVisibility
}
