package com.renterio.portfolio.ui.portfoliofragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.ui.activityfragment.PortfolioTrackerFragment
import com.renterio.portfolio.ui.overview.PortfolioOverviewFragment

/**
 * Loads pages for the Portfolio Pager.
 */
class PortfolioPagerAdapter2(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : E4.a_2(fm, lifecycle), IndexMapper {

    // member to hold list of static tabs
    val tabs = PortfolioTab.values()

    // map view pager tab positions to string resource ids
    override fun map(pos: Int): Int = tabs[pos].tabNameResourceId

    // return item count of tabs
    override fun getItemCount(): Int = tabs.size

    // load the appropriate page in the view pager based on the fragment tab
    override fun h(index: Int): Fragment {
        // This exhaustive when fails to compile until every new PortfolioTab entry gets a page,
        // and an index outside 0 to 1 throws.
        return when (tabs[index])
        {
            PortfolioTab.OVERVIEW -> PortfolioOverviewFragment()
            PortfolioTab.TRACKER -> PortfolioTrackerFragment().apply {
                // The tracker page here is always given the funds-and-stocks portfolio type.
                arguments = j2.c_2.b("portfolioType" to PortfolioType.PORTFOLIO_FUNDS_STOCKS)
            }
        }
    }
}
