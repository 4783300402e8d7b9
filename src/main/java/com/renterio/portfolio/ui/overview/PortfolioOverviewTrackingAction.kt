/*
 * Names a block run with the screen tracking object as its receiver.
 */
package com.renterio.portfolio.ui.overview

typealias PortfolioOverviewTrackingAction = PortfolioOverviewScreenTracking.() -> Unit
