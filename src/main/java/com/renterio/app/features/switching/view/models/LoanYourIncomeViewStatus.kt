/*
 * States the income screen reacts to: which bottom sheet to open, which year or month value to
 * show, and which errors to report.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanYourIncomeViewStatus {
    data class MonthsBottomSheet(val numbersList: List<Int>) : LoanYourIncomeViewStatus()
    object NoSelectionSnackBarError : LoanYourIncomeViewStatus()
    data class UpdateMonths(val months: Int) : LoanYourIncomeViewStatus()
    data class UpdateYears(val years: Int) : LoanYourIncomeViewStatus()
    /**
     * Holds a list of error ids, so more than one error can be reported at once.
     */
    data class ValidationErrors(val errorListStringId: List<ErrorStringId>) :
        LoanYourIncomeViewStatus()

    data class YearsBottomSheet(val numbersList: List<Int>) : LoanYourIncomeViewStatus()
    object HelpBottomSheet : LoanYourIncomeViewStatus()
    object IncomePayFrequencyBottomSheet : LoanYourIncomeViewStatus()
}
