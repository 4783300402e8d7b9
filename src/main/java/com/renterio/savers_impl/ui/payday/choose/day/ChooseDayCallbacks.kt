/*
 * Turns the untyped values delivered to one callback back into day-picker actions. Each instance
 * casts its input to the type its kind implies, so each kind must be attached to the stream that
 * emits that type, or the cast fails. Chosen navigation details are handed to the parent fragment
 * manager before navigating up.
 */
package com.renterio.savers_impl.ui.payday.choose.day

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.toast.SnackBarUtils
import app.resources2.AppStrings

class ChooseDayCallbacks(
    private val fragment: PayDayChooseDayFragment,
    private val kind: Int
) : (Any?) -> Unit {

  // kind 0 receives the day list with the selected day, 1 navigation events, anything else messages.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val payDays = value as Pair<List<PayDaysSavingDay>, PayDaysSavingDay>
        populateWeekDaysList(payDays.first, payDays.second)
      }
      1 -> onDeliver(value as ChooseDayEvent)
      else -> onDeliver(value as ChooseDayMessage)
    }
  }

  fun onDeliver(message: ChooseDayMessage) = when (message) {
    // The error snackbar is given the button container view as its offset reference.
    ChooseDayMessage.NoDaySelected ->
      SnackBarUtils.showErrorWithOffset(fragment, fragment.getString(AppStrings.pleaseSelectAPayDayKey), fragment.binding.pdcdRlButtonContainer)
  }

  fun onDeliver(action: ChooseDayEvent) = when (action) {
    ChooseDayEvent.Close -> fragment.findNavController().navigateUp()
    is ChooseDayEvent.ChooseDayAction -> {
      // The result is set before navigateUp so the previous screen can read the new details under
      // this request key when it resumes.
      fragment.parentFragmentManager.setFragmentResult("REQ_PAYDAYS_NAVIGATION_DETAILS", bundleOf("PAYDAYS_NAVIGATION_DETAILS" to action.navigationDetails))
      fragment.findNavController().navigateUp()
    }
  }

  fun populateWeekDaysList(list: List<PayDaysSavingDay>, selectedDay: PayDaysSavingDay) {
    // A fresh adapter is built on every emission, and the selection is assigned after
    // construction, so notifyDataSetChanged is needed to rebind rows with the right check state.
    fragment.binding.pdcdRvPayDays.adapter = PayDaysSelectDateAdapter(list, PopulateWeekDaysListClickListener(fragment.viewModel))
    (fragment.binding.pdcdRvPayDays.adapter as PayDaysSelectDateAdapter).selectedDay = selectedDay
    (fragment.binding.pdcdRvPayDays.adapter as PayDaysSelectDateAdapter).notifyDataSetChanged()
  }
}
