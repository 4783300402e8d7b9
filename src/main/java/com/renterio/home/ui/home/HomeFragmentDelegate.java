/*
 * One object implements six listener and effect interfaces at once, all backed by a single
 * HomeFragment. The class declares no methods of its own, so any member those interfaces have must
 * come with a default body.
 */
package com.renterio.home.ui.home;

import com.renterio.home.ui.home.activity_feed.ActivityFeedListener;
import com.renterio.home.ui.home.brain.BrainListener;
import com.renterio.home.ui.home.kyc.KycEffect;
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsEvents;
import com.renterio.home.ui.home.system_notifications.NotificationsEffect;
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownEvents;

public final class HomeFragmentDelegate implements NotificationsEffect, WealthBreakdownEvents, LinkedAccountsEvents, ActivityFeedListener, BrainListener, KycEffect {
    /**
     * Public and final, so code holding the delegate can reach the same fragment through it.
     */
    public final HomeFragment fragment;

    public HomeFragmentDelegate(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
