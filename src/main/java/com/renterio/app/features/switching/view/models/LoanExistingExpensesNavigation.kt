/*
 * Navigation events from existing expenses: two link targets carrying a URL, going back,
 * continuing to preferences, or opening help.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanExistingExpensesNavigation {
    data class LoansTermsAndConditions(val url: String) : LoanExistingExpensesNavigation()
    data class LoansPrivacy(val url: String) : LoanExistingExpensesNavigation()
    object GoBack : LoanExistingExpensesNavigation()
    object LoanYourPreferences : LoanExistingExpensesNavigation()
    object HelpBottomSheet : LoanExistingExpensesNavigation()
}
