package com.renterio.portfolio.ui.overview

/**
 * Block run with the fragment as receiver, so it can call fragment members directly.
 */
typealias PortfolioOverviewFragmentAction = PortfolioOverviewFragment.() -> Unit
