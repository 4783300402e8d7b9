/*
 * Supplies the budget control pager with a fragment and a title for each page. createFragment and
 * getTitle both choose by BudgetControlOverviewPageType positions, so changing a page's position
 * changes both its fragment and its title.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlOverviewSectionFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlTrackerSectionFragment
import com.renterio.app.features.cashback.view.recyclerviews.CashbackPocketPageType

internal class BudgetControlOverviewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    
    override fun getItemCount(): Int = CashbackPocketPageType.values().size

    /**
     * Position 0 gives the overview section and position 1 gives the tracker section. Any other
     * position falls back to the overview section.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            BudgetControlOverviewPageType.OVERVIEW.position -> BudgetControlOverviewSectionFragment()
            BudgetControlOverviewPageType.TRACKER.position -> BudgetControlTrackerSectionFragment()
            else -> BudgetControlOverviewSectionFragment()
        }
    }

    /**
     * Resolves the title string with the given context. An unknown position falls back to the
     * tracker title, not the overview title.
     */
    fun getTitle(context: Context, position: Int): CharSequence {
        val title = when (position) {
            BudgetControlOverviewPageType.OVERVIEW.position -> R.string.maximiser_overviewKey
            BudgetControlOverviewPageType.TRACKER.position -> R.string.trackerKey
            else -> R.string.trackerKey
        }

        return context.getString(title)
    }
}
