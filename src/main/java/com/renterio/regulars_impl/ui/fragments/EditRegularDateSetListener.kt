/*
 * Checks a date picked in the edit screen's date picker. A date on or after today's SimpleDate
 * becomes the regular's forecast date in the view model state; an earlier date emits the
 * DateTooEarly failure effect instead. FragmentEffectHandler creates it for the SelectDate effect.
 */
package com.renterio.regulars_impl.ui.fragments

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.utilities.datetime.SimpleDate

class EditRegularDateSetListener(val fragment: EditRegularFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
        val viewModel = fragment.viewModel
        val today = SimpleDate(System.currentTimeMillis())
        // The picker's month is zero-based and goes to SimpleDate unchanged, matching how the
        // dialog is seeded from SimpleDate.month.
        val chosenDate = SimpleDate(year = year, month = month, day = day)
        if (chosenDate.compareTo(today) >= 0) {
            // Retry until the state is swapped without a concurrent change in between
            while (true) {
                val state = viewModel.mutableState
                val current = state.value
                val updated = current.copy(regularInfo = current.regularInfo.copy(forecastDate = chosenDate))
                if (state.compareAndSet(current, updated)) break
            }
        } else {
            viewModel.effects.value = EditRegularView.Effect.FailureWithMessage.DateTooEarly
        }
    }
}
