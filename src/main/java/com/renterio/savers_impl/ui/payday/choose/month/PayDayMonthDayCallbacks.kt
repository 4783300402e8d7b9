/*
 * Relays a PayDaysNavigationDetails picked in a child page to the month-day fragment's parent
 * under the same request and bundle keys. It also titles tabs by position.
 */
package com.renterio.savers_impl.ui.payday.choose.month

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import bundles.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import app.resources2.AppStrings

/**
 * Passes the navigation details chosen in a child page on to the parent and titles the tabs.
 */
class PayDayMonthDayCallbacks(private val fragment: PayDayChooseMonthDayFragment)
    : FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy
{
    // requestKey is not checked. A bundle whose value is missing or is not a
    // PayDaysNavigationDetails fails the safe cast, so nothing is forwarded.
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (bundle.get("PAYDAYS_NAVIGATION_DETAILS") as? PayDaysNavigationDetails)?.let {
            fragment.parentFragmentManager.setFragmentResult(
                    "REQ_PAYDAYS_NAVIGATION_DETAILS",
                    bundleOf("PAYDAYS_NAVIGATION_DETAILS" to it)
            )
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // With the fragment detached, context is null and the tab text is set to null. Any
        // position past 2 reuses the first-day title.
        tab.text = fragment.context?.getString(
                when (position) {
                    0 -> AppStrings.specificKey
                    1 -> AppStrings.payDaysFirstKey
                    2 -> AppStrings.payDaysLastKey
                    else -> AppStrings.payDaysFirstKey
                }
        )
    }
}
