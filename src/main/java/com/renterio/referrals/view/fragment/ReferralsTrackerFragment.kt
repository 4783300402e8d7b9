/*
 * A fragment that only inflates the referrals tracker layout and has no logic of its own.
 */
package com.renterio.referrals.view.fragment

import com.renterio.platform.view.BaseFragment
import com.renterio.referrals.R

internal class ReferralsTrackerFragment : BaseFragment(R.layout.fragment_referrals_tracker)
