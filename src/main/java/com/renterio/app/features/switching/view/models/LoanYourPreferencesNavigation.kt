/*
 * Closed set of destinations the loan preferences screen can request: loan type, income, loan
 * request, or going back.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanYourPreferencesNavigation {
    object LoanType : LoanYourPreferencesNavigation()

    object LoanYourIncome : LoanYourPreferencesNavigation()

    object GoBack : LoanYourPreferencesNavigation()

    object LoanRequest : LoanYourPreferencesNavigation()

}
