/*
 * Builds BudgetControlTransactionViewModel for Koin from a BudgetControlTransaction that the
 * caller passes in at injection time.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTransactionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlTransactionViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlTransactionViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlTransactionViewModel {
    // The transaction must be the first parameter; elementAt(0, ...) reads only that slot and
    // throws when the caller supplied no parameters.
    return BudgetControlTransactionViewModel(
      params.elementAt(0, BudgetControlTransaction::class)
    )
  }
}
