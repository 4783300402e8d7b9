/*
 * Names a block run with the overview fragment as its receiver.
 */
package com.renterio.portfolio.ui.overview

internal typealias PortfolioOverviewFragmentAction = PortfolioOverviewFragment.() -> Unit
