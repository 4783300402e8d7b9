/*
 * User-facing messages of the day picker; its one case flags a missing selection.
 */
package com.renterio.savers_impl.ui.payday.choose.day

sealed class ChooseDayMessage {
  object NoDaySelected : ChooseDayMessage()
}
