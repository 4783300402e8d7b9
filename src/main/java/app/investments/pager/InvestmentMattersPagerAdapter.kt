/*
 * Supplies a ViewPager2 with splash pages, two by default and a third relax page when funds are
 * enabled; only the second page receives the funds flag.
 */
package app.investments.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.app.features.investments.view.fragments.nativeflow.InvestmentMattersSplashFragment
import com.renterio.app.features.investments.view.fragments.nativeflow.JoinOtherPlumstersSplashFragment as JoinOtherInvestorsSplashFragment
import com.renterio.app.features.investments.view.fragments.nativeflow.RelaxSplashFragment

class InvestmentMattersPagerAdapter(fragment: Fragment, private val fundsEnabled: Boolean) : FragmentStateAdapter(fragment) {
    private val pageCount = if (fundsEnabled) 3 else 2

    override fun getItemCount() = pageCount

    /**
     * Positions outside 0 to 2 fall back to the first page's fragment; with funds disabled the
     * count is 2, so position 2 is never requested.
     */
    override fun createFragment(position: Int) = when (position) {
        0 -> JoinOtherInvestorsSplashFragment()
        1 -> InvestmentMattersSplashFragment().apply {
            arguments = bundleOf("FUNDS_ENABLED" to fundsEnabled)
        }
        2 -> RelaxSplashFragment()
        else -> JoinOtherInvestorsSplashFragment()
    }
}
