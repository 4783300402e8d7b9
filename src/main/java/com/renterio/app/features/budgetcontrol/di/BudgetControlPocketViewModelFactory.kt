/*
 * Koin definition for BudgetControlPocketViewModel that takes its only constructor argument from
 * the caller's parameters.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPocketViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlPocketViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlPocketViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlPocketViewModel {
    // The String argument is read from index 0, so callers must supply it, or the lookup throws.
    return BudgetControlPocketViewModel(
      params.elementAt(0, String::class)
    )
  }
}
