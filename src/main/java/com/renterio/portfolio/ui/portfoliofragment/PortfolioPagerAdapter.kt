/*
 * Supplies pager pages for the portfolio screen, one per SippPortfolioTab value in declaration
 * order. The same array drives the page count, tab title lookup through map, and fragment
 * creation, so a new enum value adds a page and needs its own when branch.
 */
package com.renterio.portfolio.ui.portfoliofragment

import adapters.FragmentStateAdapterBase
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.ui.activityfragment.PortfolioTrackerFragment
import com.renterio.portfolio.ui.sippoverviewfragment.PortfolioOverviewFragment

internal class PortfolioPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapterBase(fragment), FragmentPagerItemIndexMap {

    private val tabs = SippPortfolioTab.values()

    override fun getItemCount(): Int = tabs.size

    /**
     * Returns the title resource of the tab at this position; an out-of-range position throws from
     * the array access.
     */
    override fun map(position: Int): Int = tabs[position].tabNameResourceId

    override fun createFragment(position: Int): Fragment {
        return when (tabs[position]) {
            SippPortfolioTab.OVERVIEW -> PortfolioOverviewFragment()
            SippPortfolioTab.TRACKER -> PortfolioTrackerFragment().apply {
                // Only the tracker page gets arguments; the overview page is created without any.
                arguments = bundleOf("portfolioType" to PortfolioType.PORTFOLIO_SIPP)
            }
        }
    }
}
