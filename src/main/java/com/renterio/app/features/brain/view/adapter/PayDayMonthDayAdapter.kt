/*
 * Supplies a three-page pager for choosing a monthly pay day. Page 0 picks a specific day of the
 * month, and pages 1 and 2 pick the first or last occurrence of a saved pay day. Every page
 * fragment is built from the one PayDaysNavigationDetails given to the adapter, and each page gets
 * the same pay day amount. getTitle maps the same positions to tab title strings.
 */
package com.renterio.app.features.brain.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renterio.app.R
import com.renterio.app.features.brain.view.fragment.PayDayChooseFirstLastDayFragment
import com.renterio.app.features.brain.view.fragment.PayDaysChooseSpecificFragment
import com.renterio.app.features.brain.view.models.PayDayFirstLastNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysChooseSpecificNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence

/**
 * Must match the three positions below, because ViewPager2 only asks createFragment for positions
 * below this count.
 */
private const val ITEM_COUNT = 3

private const val SPECIFIC_POSITION = 0

private const val FIRST_DAY = 1

private const val LAST_DAY = 2

class PayDayMonthDayAdapter(
  fragment: Fragment,
  private val navigationDetails: PayDaysNavigationDetails
) : FragmentStateAdapter(fragment) {

  companion object {
    /**
     * Gives the tab title for a page position. Any other position gets the first-day title.
     */
    fun getTitle(position: Int): Int {
          // The positions share the constants that createFragment uses, so each tab title stays
          // paired with its page.
          when (position) {
            SPECIFIC_POSITION -> return R.string.specificKey
            FIRST_DAY -> return R.string.payDaysFirstKey
            LAST_DAY -> return R.string.payDaysLastKey
          }

          return R.string.payDaysFirstKey
      }
  }

  override fun getItemCount(): Int {
    return ITEM_COUNT
  }

  override fun createFragment(position: Int): Fragment {
    return when (position) {
      SPECIFIC_POSITION -> {
        PayDaysChooseSpecificFragment(
          navigationDetails = PayDaysChooseSpecificNavigationDetails(
            specificMonthDay = navigationDetails.specificMonthDay,
            payDayAmount = navigationDetails.payDayAmount
          )
        )
      }
      // The first-occurrence and last-occurrence pages use the same fragment type and differ only
      // in occurrence. A missing selectedPayDay becomes UNDEFINED, so the fragment always gets a
      // non-null day.
      FIRST_DAY -> {
        PayDayChooseFirstLastDayFragment(
          navigationDetails = PayDayFirstLastNavigationDetails(
            selectedPayDay = navigationDetails.selectedPayDay ?: PayDaysSavingDay.UNDEFINED,
            occurrence = PayDaysSavingOccurrence.FIRST,
            payDayAmount = navigationDetails.payDayAmount
          )
        )
      }
      LAST_DAY -> {
        PayDayChooseFirstLastDayFragment(
          navigationDetails = PayDayFirstLastNavigationDetails(
            selectedPayDay = navigationDetails.selectedPayDay ?: PayDaysSavingDay.UNDEFINED,
            occurrence = PayDaysSavingOccurrence.LAST,
            payDayAmount = navigationDetails.payDayAmount
          )
        )
      }
      else -> {
        // Any other position builds the specific-day page, the same page as position 0.
        PayDaysChooseSpecificFragment(
          navigationDetails = PayDaysChooseSpecificNavigationDetails(
            specificMonthDay = navigationDetails.specificMonthDay,
            payDayAmount = navigationDetails.payDayAmount
          )
        )
      }
    }
  }
}
