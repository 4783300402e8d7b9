/*
 * Supplies a ViewPager2 with exactly one page, a new fund instrument overview fragment each time
 * the pager asks for one; the position argument is never consulted.
 */
package app.investments.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentOverviewFragment

class FundOverviewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        return FundInstrumentOverviewFragment()
    }
}
