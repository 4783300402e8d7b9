/*
 * Tab-selection listener that forwards the tab layout's currently selected position to the options
 * fragment.
 */
package com.renterio.subscription_impl.view.fragments;

import com.google.android.material.tabs.TabLayout;

public final class SubscriptionsTabSelectedListener implements TabLayout.d_2 {
    public final SubscriptionsOptionsFragment fragment;
    public final TabLayout layout;

    public SubscriptionsTabSelectedListener(SubscriptionsOptionsFragment subscriptionsOptionsFragment, TabLayout tabLayout) {
        this.fragment = subscriptionsOptionsFragment;
        this.layout = tabLayout;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void a(TabLayout.Tab tabSelected) {
        SubscriptionsOptionsFragment subscriptionsOptionsFragment = this.fragment;
        // The position is read from the layout rather than from the passed tab and autoboxed for
        // selectTab. If no tab is selected, the layout reports -1, and that value passes through
        // unchanged.
        Integer selectedTabPosition = this.layout.getSelectedTabPosition();
        subscriptionsOptionsFragment.selectTab(selectedTabPosition);
    }
}
