/*
 * Feeds a two-page ViewPager2 for one fund, identified by the id passed in. Every position,
 * including any out of range, builds an IndividualFundDetailsFragment for that same id; only the
 * tab titles from getTitle differ.
 */
package com.renterio.app.features.investments.view.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.app.R
import com.renterio.app.features.investments.view.fragments.nativeflow.IndividualFundDetailsFragment

/**
 * getItemCount returns this, so positions 0 and 1 are the only pages the pager requests.
 */
private const val ITEM_COUNT = 2

private const val FUND_DETAILS = 0

private const val FUND_FEED = 1

class IndividualFundAdapter(fragment: Fragment, private val id: String) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = ITEM_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            FUND_DETAILS -> IndividualFundDetailsFragment.newInstance(id)
            FUND_FEED -> IndividualFundDetailsFragment.newInstance(id)
            else -> IndividualFundDetailsFragment.newInstance(id)
        }
    }

    companion object {
        /**
         * Lives in the companion so tab labels can be resolved without an adapter; an unknown
         * position falls back to the Overview title, e.g. 5 gives
         * investmentIndividualFund_Overview.
         */
        fun getTitle(position: Int): Int {
            return when (position) {
                FUND_DETAILS -> R.string.investmentIndividualFund_Overview
                FUND_FEED -> R.string.investmentIndividualFund_Tracker
                else -> R.string.investmentIndividualFund_Overview
            }
        }
    }
}
