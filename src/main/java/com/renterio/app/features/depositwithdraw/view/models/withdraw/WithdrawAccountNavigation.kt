/*
 * Closed set of navigation events: two confirmation routes carrying the same withdraw details, one
 * of them for budget control, plus a go-back with no data.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

sealed class WithdrawAccountNavigation {
  data class WithdrawAccountConfirmation(
    val withdrawDetails: WithdrawViewNavigationDetails
  ) : WithdrawAccountNavigation()

  data class BudgetControlWithdrawAccountConfirmation(
    val withdrawDetails: WithdrawViewNavigationDetails
  ) : WithdrawAccountNavigation()
  
  object GoBack : WithdrawAccountNavigation()
}
