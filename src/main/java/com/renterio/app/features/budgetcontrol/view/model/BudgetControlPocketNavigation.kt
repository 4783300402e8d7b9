/*
 * Pocket screen navigation: show more info using a savings-feature view state, go back, or start
 * the withdrawal intro for one account.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.savings.view.models.MoreInfoViewState

sealed class BudgetControlPocketNavigation {
    data class MoreInfo(val viewState: MoreInfoViewState) : BudgetControlPocketNavigation()
    object GoBack: BudgetControlPocketNavigation()
    data class BudgetControlWithdrawalIntro(val accountId: String) : BudgetControlPocketNavigation()
}
