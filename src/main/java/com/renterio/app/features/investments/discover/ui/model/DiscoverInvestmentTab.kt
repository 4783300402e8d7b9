/*
 * Lists the discover tabs, each with the string resource for its title.
 */
package com.renterio.app.features.investments.discover.ui.model

import resources.R

enum class DiscoverInvestmentTab(val tabNameResourceId: Int) {
    STOCKS(R.string.investDiscover_discoverInvestmentStocksTabTitle),
    FUNDS(R.string.investDiscover_discoverInvestmentFundsTabTitle),
}
