/*
 * Outcomes of the day picker: a plain close, or a close that returns chosen navigation details.
 */
package com.renterio.savers_impl.ui.payday.choose.day

import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails

sealed class ChooseDayEvent {
  object Close : ChooseDayEvent()
  data class ChooseDayAction(val navigationDetails: PayDaysNavigationDetails) : ChooseDayEvent()
}
