/*
 * Koin definition that builds the withdraw success view model from an Amount passed by the caller
 * rather than resolved from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawSuccessViewModel
import com.renterio.utilities.Amount
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlWithdrawSuccessViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlWithdrawSuccessViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): BudgetControlWithdrawSuccessViewModel {
    // The Amount is read from the first parameter slot, which the caller must fill.
    return BudgetControlWithdrawSuccessViewModel(params.elementAt(0, Amount::class))
  }
}
