/*
 * Stores the date picked in the dialog as the identifier's selected date string.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.datetime.formatYmd
import kotlinx.coroutines.flow.update

class NationalIdentifierDatePickerListener(private val fragment: NationalIdentifierFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        picker: DatePicker,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // The month arrives zero-based, as DatePickerDialog reports it, and is handed to formatYmd
        // unchanged.
        val value = formatYmd(year, month, day)
        fragment.viewModel46.state.update { it.copy(identifier = it.identifier.copy(dateSelected = value)) }
    }
}
