/*
 * Confirmation navigation: finish, or open a payment interstitial with the authUri string it
 * needs.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlPocketConfirmationNavigation {
    object Finish: BudgetControlPocketConfirmationNavigation()
    data class PaymentInterstitial(val authUri: String) : BudgetControlPocketConfirmationNavigation()
}
