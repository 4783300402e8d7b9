/*
 * Lists the one-off events the portfolio screen reacts to: chart touch and release, each carrying
 * the chart entries, and a completed order.
 */
package com.renterio.portfolio.ui.portfoliofragment

import com.renterio.portfolio.ui.performance.models.ChartEntry

sealed interface PortfolioEffect {
    sealed class ChartEffect : PortfolioEffect {
        data class OnChartTouchedEffect(val entriesList: List<ChartEntry>) : ChartEffect()
        data class OnChartReleasedEffect(val entriesList: List<ChartEntry>) : ChartEffect()
    }

    data object OrderCompleted : PortfolioEffect
}
