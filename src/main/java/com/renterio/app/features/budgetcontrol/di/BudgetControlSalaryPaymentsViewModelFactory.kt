/*
 * Koin definition for BudgetControlSalaryPaymentsViewModel, which takes no constructor arguments,
 * so scope and parameters go unused.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlSalaryPaymentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlSalaryPaymentsViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlSalaryPaymentsViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlSalaryPaymentsViewModel {
    // Parameters passed by the caller are never read here.
    return BudgetControlSalaryPaymentsViewModel()
  }
}
