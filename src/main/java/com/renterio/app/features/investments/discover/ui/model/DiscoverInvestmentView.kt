/*
 * Defines which discover tabs to show: stocks alone, funds alone, or neither.
 */
package com.renterio.app.features.investments.discover.ui.model

object DiscoverInvestmentView {
    sealed class Tabs(val tabList: List<DiscoverInvestmentTab>) {
        object StocksOnly : Tabs(listOf(DiscoverInvestmentTab.STOCKS))
        object FundsOnly : Tabs(listOf(DiscoverInvestmentTab.FUNDS))
        /**
         * Holds an empty list, so this case yields no tabs.
         */
        object NoStocksOrFunds : Tabs(emptyList())
    }
}
