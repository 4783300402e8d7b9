/*
 * Supplies the three pages of a month-day picker pager, each built from the navigation details
 * passed to the constructor. For each position, createFragment first builds an argument object,
 * then picks the matching fragment and stores that object under the "ARGS" key, where the
 * specific-day fragment reads it back.
 */
package com.renterio.savers_impl.ui.payday.choose.month

import androidx.fragment.app.Fragment
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.savers_impl.ui.payday.choose.first_last.PayDayChooseFirstLastDayFragment
import com.renterio.savers_impl.ui.payday.choose.first_last.PayDayFirstLastNavigationDetails
import com.renterio.savers_impl.ui.payday.choose.specific.PayDaysChooseSpecificFragment
import com.renterio.savers_impl.ui.payday.choose.specific.PayDaysChooseSpecificNavigationDetails
import E4.FragmentStateAdapter
import j2.bundleOf

internal class PayDayChooseMonthPagerAdapter(
    fragment: Fragment,
    val navigationDetails: PayDaysNavigationDetails
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0, and any value other than 1 or 2, gets the specific-day details. Positions 1
        // and 2 share one type that differs only in FIRST or LAST occurrence.
        val args = when (position) {
            // A null selected pay day falls back to UNDEFINED.
            1 -> PayDayFirstLastNavigationDetails(
                navigationDetails.selectedPayDay ?: PayDaysSavingDay.UNDEFINED,
                PayDaysSavingOccurrence.FIRST,
                payDayAmount = navigationDetails.payDayAmount
            )

            2 -> PayDayFirstLastNavigationDetails(
                navigationDetails.selectedPayDay ?: PayDaysSavingDay.UNDEFINED,
                PayDaysSavingOccurrence.LAST,
                payDayAmount = navigationDetails.payDayAmount
            )

            else -> PayDaysChooseSpecificNavigationDetails(
                specificMonthDay = navigationDetails.specificMonthDay,
                payDayAmount = navigationDetails.payDayAmount
            )
        }
        // This second when must keep the same position mapping as the one above, or a fragment
        // would receive an argument type it does not expect.
        return when (position) {
            1, 2 -> PayDayChooseFirstLastDayFragment()
            else -> PayDaysChooseSpecificFragment()
        }.apply {
            arguments = bundleOf("ARGS" to args)
        }

    }

    companion object
}
