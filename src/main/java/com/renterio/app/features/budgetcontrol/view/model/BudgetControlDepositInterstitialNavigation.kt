/*
 * Navigation out of the deposit interstitial: open an authentication URI, or finish.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlDepositInterstitialNavigation {
    data class GoToDepositAuthentication(val authUri: String) : BudgetControlDepositInterstitialNavigation()
    object Finish : BudgetControlDepositInterstitialNavigation()
}
