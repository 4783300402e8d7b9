/*
 * Koin definition that builds BudgetControlRegularExpensesViewModel entirely from dependencies
 * already registered in the scope, without needing caller parameters.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlRegularExpensesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlRegularExpensesViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlRegularExpensesViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): BudgetControlRegularExpensesViewModel {
    // Each scope.get() resolves the type inferred from the matching constructor parameter, so all
    // three types must be registered or resolution fails.
    return BudgetControlRegularExpensesViewModel(
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
