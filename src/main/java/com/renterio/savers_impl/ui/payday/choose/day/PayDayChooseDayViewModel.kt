/*
 * Holds the picker's selected pay day, seeded from the navigation details, plus one-shot streams
 * for events and messages.
 */
package com.renterio.savers_impl.ui.payday.choose.day

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import livedata.UnicastLiveData
import scoping.ScopeProvider

class PayDayChooseDayViewModel(
    val navigationDetails: PayDayChooseDayNavigationDetails
) : ViewModel(),
    ScopeProvider {

  val actions: UnicastLiveData<ChooseDayEvent> = UnicastLiveData()
  val messages: UnicastLiveData<ChooseDayMessage> = UnicastLiveData()

  var selectedPayDay: PayDaysSavingDay = navigationDetails.selectedPayDay

  /**
   * Built on first access: it pairs every day except UNDEFINED with the selection at that moment,
   * and later writes to selectedPayDay do not update it.
   */
  val fetchPayDays by lazy {
    MutableLiveData(PayDaysSavingDay.values().filter { it != PayDaysSavingDay.UNDEFINED } to selectedPayDay)
  }
}
