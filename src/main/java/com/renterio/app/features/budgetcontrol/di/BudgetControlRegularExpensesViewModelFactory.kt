package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlRegularExpensesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BudgetControlRegularExpensesViewModelFactory :
  Function2<Scope, DefinitionParameters, BudgetControlRegularExpensesViewModel> {
  override fun invoke(
    scope: Scope,
    params: DefinitionParameters
  ): BudgetControlRegularExpensesViewModel {
    // Each get() resolves by its constructor parameter's type, so all three types need Koin
    // definitions here.
    return BudgetControlRegularExpensesViewModel(
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
