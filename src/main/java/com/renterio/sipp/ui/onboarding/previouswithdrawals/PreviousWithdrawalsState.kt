/*
 * Screen state for the yes or no answer: NoState holds only a loading flag, while YesState also
 * holds the picked date or an empty marker, which is its default.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

sealed class PreviousWithdrawalsState {

    sealed class DatePickerState {
        data class WithDate(val day: Int, val month: Int, val year: Int): DatePickerState()
        object DatePickerStateEmpty: DatePickerState()
    }
    data class NoState(val isLoading: Boolean = false): PreviousWithdrawalsState()
    data class YesState(val datePickerState: DatePickerState =
                            DatePickerState.DatePickerStateEmpty, val isLoading: Boolean = false): PreviousWithdrawalsState()
}
