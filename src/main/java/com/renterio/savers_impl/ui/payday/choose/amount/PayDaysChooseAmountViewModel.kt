/*
 * Holds the state for choosing a payday savings share: the payday amount, the selected fraction,
 * lazily built heading and chart data, and an events stream for navigation. Every chart amount
 * comes from fractionOfAmount, which floors amount times fraction.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.utilities.Amount
import kotlin.math.floor
import livedata.UnicastLiveData

class PayDaysChooseAmountViewModel(
  val navigationDetails: PayDayChooseAmountNavigationDetails
) : ViewModel()
{
  val payDayAmount: Amount = navigationDetails.payDayAmount
  var selectedFraction: Float = 0.10f

  val headingLazy = amountItems()
  val chartAmounts = pieChartDetails()
  val events = UnicastLiveData<ChooseAmountNavigation>()

  private fun amountItems() = lazy {
    // With a largest fitting item of 40 used twice, the list holds 20, 40 and 80.
    val (item, numOfItems) = findLargestItemFor(payDayAmount)
    listOf(
      AmountItems(
        flurry = Amount(item.amount.amount / 2),
        carrierBag = Amount(item.amount.amount),
        payDayAmount = Amount(item.amount.amount * numOfItems)
      )
    )
  }

  fun buildChartAmounts(chartValue: Float): List<PaydayChartAmountData> {
    val selectedFractionOfPayDayAmount = fractionOfAmount(selectedFraction)
    // For 205 at 0.10, the shares are 20 and 185, with slice sizes 0.10 and 0.90.
    val leftover = payDayAmount - selectedFractionOfPayDayAmount
    return listOf(
      PaydayChartAmountData(
        payDayChartData = chartValue, payDayAmountData = selectedFractionOfPayDayAmount
      ),
      PaydayChartAmountData(
        payDayChartData = 1 - chartValue, payDayAmountData = leftover
      )
    )
  }

  private fun pieChartDetails() = lazy {
    MutableLiveData<List<PaydayChartAmountData>>().apply {
      // Initially select 10% of payday amount
      i(buildChartAmounts(selectedFraction))
    }
  }

  fun fractionOfAmount(fraction: Float): Amount {
    return Amount(floor((payDayAmount.amount * fraction)))
  }

  companion object {

    @JvmStatic
    fun findLargestItemFor(amount: Amount): Pair<PayDaysItems, Int> {
      // Items are tried from largest to smallest, and the first that fits at least twice wins,
      // with the count truncated, so 100 against an item of 40 gives that item and 2; if none fits
      // twice, CARRIER_BAG with 1 is returned.
      for (item in PayDaysItems.values().asList().sortedByDescending { it.amount.amount }) {
        val numItems = amount.amount / item.amount.amount
        if (numItems >= 2.0) {
          return item to numItems.toInt()
        }
      }
      return PayDaysItems.CARRIER_BAG to 1
    }
  }

}
