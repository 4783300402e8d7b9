/*
 * Builds BudgetControlWithdrawTooLowViewModel for Koin from a BudgetControlWithdrawTooLowView that
 * the requesting screen passes in as a parameter.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawTooLowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlWithdrawTooLowViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlWithdrawTooLowViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): BudgetControlWithdrawTooLowViewModel {
    // The view object is taken from index 0 of the injection parameters; if the caller passes
    // none, the lookup throws.
    return BudgetControlWithdrawTooLowViewModel(
      params.elementAt(0, BudgetControlWithdrawTooLowView::class)
    )
  }
}
