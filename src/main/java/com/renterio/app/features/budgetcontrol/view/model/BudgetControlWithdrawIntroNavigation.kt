/*
 * Sealed navigation choices for the withdraw intro screen. The screen either goes back or starts
 * the withdraw flow, carrying details from the deposit-withdraw feature.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails

sealed class BudgetControlWithdrawIntroNavigation {
    object GoBack : BudgetControlWithdrawIntroNavigation()
    data class StartWithdrawFlow(
        val navigationDetails: WithdrawViewNavigationDetails
    ) : BudgetControlWithdrawIntroNavigation()
}
