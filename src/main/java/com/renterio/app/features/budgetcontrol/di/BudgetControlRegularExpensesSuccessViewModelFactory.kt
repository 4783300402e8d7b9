/*
 * Koin definition for BudgetControlRegularExpensesSuccessViewModel, which takes no arguments, so
 * both the scope and the passed parameters go unused.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlRegularExpensesSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlRegularExpensesSuccessViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlRegularExpensesSuccessViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlRegularExpensesSuccessViewModel {
    // Any parameters a caller supplies are ignored here.
    return BudgetControlRegularExpensesSuccessViewModel()
  }
}
