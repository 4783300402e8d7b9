/*
 * Closed set of states a new-loan screen can be told to show: validation errors, a help sheet,
 * year or month pickers, or updated values.
 */
package com.renterio.app.features.switching.view.models

sealed class NewLoanViewStatus {
    data class ValidationErrors(val errorListStringId: List<ErrorStringId>) : NewLoanViewStatus()

    object HelpBottomSheet : NewLoanViewStatus()

    /**
     * Each picker carries its list of choices, and each update carries one chosen number.
     */
    data class YearsBottomSheet(val numbersList: List<Int>) : NewLoanViewStatus()
    data class MonthsBottomSheet(val numbersList: List<Int>) : NewLoanViewStatus()

    data class UpdateYears(val years: Int) : NewLoanViewStatus()
    data class UpdateMonths(val months: Int) : NewLoanViewStatus()
}
