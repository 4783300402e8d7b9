package com.renterio.app.features.subscription.view.fragments

import com.google.android.material.tabs.TabLayout

/**
 * getTabAt returns null when position is outside 0 until tabCount.
 */
fun TabLayout.selectTabByPosition(position: Int) {
    this.selectTab(getTabAt(position))
}
