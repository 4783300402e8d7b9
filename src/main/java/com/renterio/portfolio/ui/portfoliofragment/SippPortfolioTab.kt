package com.renterio.portfolio.ui.portfoliofragment

import app.resources2.StringResourceIds2

/**
 * Defines static tab names for the Portfolio Pager, and provides them with Strings.
 */
enum class SippPortfolioTab(val tabNameResourceId: Int) {
    /**
     * TRACKER reuses the general activity title, so only the OVERVIEW title differs.
     */
    OVERVIEW(StringResourceIds2.sippPortfolio_overviewTabTitle), TRACKER(StringResourceIds2.portfolio_activityTabTitle)
}
