/*
 * Holds the portfolio screen's UI state: it starts loading, with CTAs hidden, a default toolbar,
 * and no performance data until one is set.
 */
package com.renterio.portfolio.ui.portfoliofragment

import com.renterio.portfolio.ui.performance.models.PerformanceInfo

data class PortfolioState(
  val isLoading: Boolean = true,
  val shouldShowCtas: Boolean = false,
  val toolbarState: ToolbarState = ToolbarState(),
  val performance: PerformanceInfo? = null,
) {
  // Rendered under the short name "State".
  override fun toString(): String =
    "State(isLoading=$isLoading, shouldShowCtas=$shouldShowCtas, toolbarState=$toolbarState, performance=$performance)"
}
