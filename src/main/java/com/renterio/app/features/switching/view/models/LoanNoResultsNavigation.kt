/*
 * The three navigation targets a loan no-results screen can emit, each a singleton.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanNoResultsNavigation {
    object LoanYourPreference : LoanNoResultsNavigation()
    object LostMoneyScreen : LoanNoResultsNavigation()
    object GoBack : LoanNoResultsNavigation()
}
