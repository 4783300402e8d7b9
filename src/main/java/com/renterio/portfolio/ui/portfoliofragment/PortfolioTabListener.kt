/*
 * Records which portfolio tab was selected: tabs 0 and 1 map to the overview and tracker analytics
 * pages.
 */
package com.renterio.portfolio.ui.portfoliofragment

import com.google.android.material.tabs.TabLayout
import com.renterio.portfolio.analytics.PortfolioAnalytics

class PortfolioTabListener(
    private val fragment: PortfolioFragment
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2?) {
        // A null tab records nothing. Any d value other than 0 or 1 also falls through without
        // tracking.
        tab?.let {
            when (it.d) {
                0 -> {
                    fragment.viewModel.trackPortfolioTabSelection(PortfolioAnalytics.Page.OVERVIEW)
                }
                1 -> {
                    fragment.viewModel.trackPortfolioTabSelection(PortfolioAnalytics.Page.TRACKER)
                }
            }
        }
    }
}
