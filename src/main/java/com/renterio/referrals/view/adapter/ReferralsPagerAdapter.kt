/*
 * Supplies the referrals ViewPager2 pages: the invite position gets a ReferralsInviteFragment with
 * the given InviteData in its arguments, and any other position gets a ReferralsTrackerFragment.
 */
package com.renterio.referrals.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renterio.referrals.view.fragment.ReferralsInviteFragment
import com.renterio.referrals.view.fragment.ReferralsTrackerFragment
import com.renterio.referrals.view.model.ReferralsView
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReferralsPagerAdapter(
    fragment: Fragment,
    private val inviteData: ReferralsView.InviteData
) : FragmentStateAdapter(fragment) {

    /**
     * A count of 1 means the pager only requests position 0, which is INVITE.ordinal.
     */
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            PageType.INVITE.ordinal -> {
                val fragment = ReferralsInviteFragment()
                fragment.arguments = Bundle().apply {
                    // ReferralsInviteFragment has to read the data back under this same
                    // "invite_data" key.
                    putSerializable("invite_data", inviteData)
                }
                fragment
            }
            PageType.TRACK.ordinal -> ReferralsTrackerFragment()
            else -> {
                ReferralsTrackerFragment()
            }
        }
    }

    /**
     * The ordinals are the page positions, INVITE 0 and TRACK 1, so reordering the entries changes
     * which fragment each position gets.
     */
    enum class PageType {
        INVITE, TRACK
    }
}
