package com.renterio.portfolio.ui.portfoliofragment

import app.resources2.StringResourceIds2

/**
 * Defines static tab names for the Portfolio Pager, and provides them with Strings.
 */
enum class PortfolioTab(val tabNameResourceId: Int) {
    /**
     * Declaration order sets pager positions, so OVERVIEW is 0 and TRACKER is 1.
     */
    OVERVIEW(StringResourceIds2.portfolio_overviewTabTitle), TRACKER(StringResourceIds2.portfolio_activityTabTitle)
}
