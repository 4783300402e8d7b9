/*
 * Navigation events from the income step; moving to existing expenses passes along the bank's
 * display name.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanYourIncomeNavigation {
    object EmploymentStatus : LoanYourIncomeNavigation()
    object GoBack : LoanYourIncomeNavigation()
    data class LoanExistingExpenses(val bankDisplayName: String) : LoanYourIncomeNavigation()
}
