/*
 * Feeds a two-page `ViewPager2`: one page shows a single recommended quote and the other lists all
 * recommended quotes. Both fragments are built once, from the same response, when the adapter is
 * constructed. `createFragment` and `getFragment` return these same cached instances, so callers
 * can reach a page's fragment directly. `getTitle` gives the tab label resource for a position.
 */
package com.renterio.app.features.switching.view.views.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.view.views.fragments.energy.EnergySupplierQuoteFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergySupplierQuoteListFragment

internal class EnergyRecommendationAdapter(
    val fragment: Fragment,
    val energyRec: EnergyRecommendationResponse
) : FragmentStateAdapter(fragment) {
    /**
     * Created eagerly in the constructor. Any position other than `RECOMMENDATION_LIST` maps to
     * this single-quote fragment.
     */
    private val energySupplierQuoteFragment =
        EnergySupplierQuoteFragment.newInstance(energyRec.energyRecommendation)
    private val energySupplierQuoteListFragment =
        EnergySupplierQuoteListFragment.newInstance(energyRec.recommendedSupplierQuoteList)

    override fun getItemCount(): Int = ITEM_COUNT

    override fun createFragment(position: Int): Fragment = when (position) {
        RECOMMENDATION_LIST -> energySupplierQuoteListFragment
        else -> energySupplierQuoteFragment
    }

    /**
     * Uses the same position mapping as `createFragment`, so it returns the instance the pager was
     * given.
     */
    fun getFragment(position: Int): Fragment = when (position) {
        RECOMMENDATION_LIST -> energySupplierQuoteListFragment
        else -> energySupplierQuoteFragment
    }

    companion object {
        /**
         * Has a fallback label for positions other than 0 and 1, although `ITEM_COUNT` limits the
         * pager to two pages.
         */
        fun getTitle(position: Int) = when (position) {
            PROPOSED_RECOMMENDATION -> R.string.cheapestKey
            RECOMMENDATION_LIST -> R.string.allKey
            else -> R.string.payDaysFirstKey
        }
    }
}
