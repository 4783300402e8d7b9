/*
 * Builds the two pages of a ViewPager2: an overview fragment and an activity fragment that is
 * given the user investment id under the "id" argument key. Page count and position order both
 * come from the Pages enum, so reordering its constants reorders the pages.
 */
package com.renterio.app.features.investments.view.adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentOverviewFragment
import com.renterio.app.features.investments.view.fragments.nativeflow.InvestmentTrackerFragment

class FundInstrumentAdapter(fm: FragmentManager, lifecycle: Lifecycle, val userInvestmentId: String) :
    FragmentStateAdapter(fm, lifecycle) {

    enum class Pages {
        OVERVIEW,
        ACTIVITY,
    }

    override fun getItemCount(): Int = Pages.values().size

    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to OVERVIEW and 1 to ACTIVITY.
        val page = Pages.values()[position]

        return when (page) {
            Pages.OVERVIEW -> {
                FundInstrumentOverviewFragment()
            }
            Pages.ACTIVITY -> {
                InvestmentTrackerFragment().apply {
                    // Only this page gets arguments.
                    arguments = bundleOf("id" to userInvestmentId)
                }
            }
        }
    }

    companion object
}
