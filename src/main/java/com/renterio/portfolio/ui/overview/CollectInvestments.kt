/*
 * Collects a StatsVisibility flow into InvestmentsCollector, skipping values equal to the one just
 * before.
 */
package com.renterio.portfolio.ui.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PortfolioOverviewFragment.collectInvestments(flow: Flow<StatsVisibility>) = flow
    .distinctUntilChanged()
    .collect(
        InvestmentsCollector(this)
    )
