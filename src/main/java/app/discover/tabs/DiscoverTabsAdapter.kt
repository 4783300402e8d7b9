/*
 * Supplies the pages of a ViewPager2 for the discover screen. The page count comes from the tab
 * list of the given Tabs value. The fragment for each page is chosen by the Tabs value, not by
 * position.
 */
package app.discover.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.app.features.investments.discover.ui.fragment.DiscoverMutualFundsFragment
import com.renterio.app.features.investments.discover.ui.fragment.DiscoverStocksFragment
import com.renterio.app.features.investments.discover.ui.model.DiscoverInvestmentView

class DiscoverTabsAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val tabs: DiscoverInvestmentView.Tabs
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * This is read once when the adapter is built.
     */
    val tabCount: Int = tabs.tabList.size

    override fun getItemCount(): Int {
        return tabCount
    }

    override fun createFragment(position: Int): Fragment {
        // The when needs no else branch, so these three cases cover every Tabs value; for
        // NoStocksOrFunds the page is an empty plain Fragment.
        return when (tabs) {
            DiscoverInvestmentView.Tabs.StocksOnly -> DiscoverStocksFragment()
            DiscoverInvestmentView.Tabs.FundsOnly -> DiscoverMutualFundsFragment()
            DiscoverInvestmentView.Tabs.NoStocksOrFunds -> Fragment()
        }
    }
}
