/*
 * Stores the date chosen in the dialog as the answer, replacing the current state with a YesState
 * that holds that date.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import android.app.DatePickerDialog
import android.widget.DatePicker
import kotlinx.coroutines.flow.update

class DatePickerDateSetListener(val fragment: PreviousWithdrawalsFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val stateFlow = fragment.viewModel.value.stateFlow
        stateFlow.update {
            // Arguments are reordered to day, month, year, and month stays zero-based as the
            // picker passes it.
            PreviousWithdrawalsState.YesState(
                PreviousWithdrawalsState.DatePickerState.WithDate(day, month, year)
            )
        }
    }
}
