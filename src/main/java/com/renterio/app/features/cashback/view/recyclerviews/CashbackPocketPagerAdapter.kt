/*
 * Supplies the pages of the cashback pocket pager: each position is mapped, through the positions
 * held by CashbackPocketPageType, to both a fragment and a title string. The pocket passed in
 * reaches only the activity page. Any position outside the known ones falls back to the tracker
 * page and its title.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.app.R
import com.renterio.app.features.cashback.view.fragment.CashbackPocketActivityFragment
import com.renterio.app.features.cashback.view.fragment.CashbackPocketTrackerFragment
import com.renterio.app.features.savings.view.views.Pocket

class CashbackPocketPagerAdapter(
    fragment: Fragment,
    val pocket: Pocket
) : FragmentStateAdapter(fragment) {

    /**
     * The page count follows the number of CashbackPocketPageType values, and positions with no
     * matching branch below get a tracker page.
     */
    override fun getItemCount(): Int = CashbackPocketPageType.values().size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            CashbackPocketPageType.TRACKER.position -> CashbackPocketTrackerFragment()
            CashbackPocketPageType.ACTIVITY.position -> CashbackPocketActivityFragment.newInstance(pocket)
            else -> CashbackPocketTrackerFragment()
        }
    }

    /**
     * Uses the same position mapping as createFragment, so each tab label stays paired with its
     * page.
     */
    fun getTitle(context: Context, position: Int): CharSequence {
        val resId = when (position) {
            CashbackPocketPageType.TRACKER.position -> R.string.trackerKey
            CashbackPocketPageType.ACTIVITY.position -> R.string.activityTitleKey
            else -> R.string.trackerKey
        }

        return context.getString(resId)
    }
}
