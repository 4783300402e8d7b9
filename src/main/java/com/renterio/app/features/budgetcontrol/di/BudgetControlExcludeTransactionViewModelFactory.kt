/*
 * Builds a BudgetControlExcludeTransactionViewModel for Koin from the call-site parameters, taking
 * nothing from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlExcludeTransactionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlExcludeTransactionViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlExcludeTransactionViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): BudgetControlExcludeTransactionViewModel {
    // The BudgetControlTransaction must be passed as the first injection parameter, and Koin
    // throws if no parameter was supplied at index 0.
    return BudgetControlExcludeTransactionViewModel(
      params.elementAt(0, BudgetControlTransaction::class)
    )
  }
}
