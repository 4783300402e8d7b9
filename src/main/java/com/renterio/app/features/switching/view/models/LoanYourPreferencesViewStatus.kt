/*
 * One-off states the loan preferences screen reacts to: listing validation errors, opening the
 * help or number-picker sheets, or writing a picked year or month count back.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanYourPreferencesViewStatus {

    data class ValidationErrors(
        val errorListStringId: List<ErrorStringId>
    ) : LoanYourPreferencesViewStatus()

    object HelpBottomSheet : LoanYourPreferencesViewStatus()

    /**
     * The years and months sheets carry the candidate values the picker should list.
     */
    data class YearsBottomSheet(val numbersList: List<Int>) : LoanYourPreferencesViewStatus()

    data class MonthsBottomSheet(val numbersList: List<Int>) : LoanYourPreferencesViewStatus()

    data class UpdateYears(val years: Int) : LoanYourPreferencesViewStatus()

    data class UpdateMonths(val months: Int) : LoanYourPreferencesViewStatus()

}
