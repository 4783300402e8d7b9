/*
 * Koin definition that builds the one-off success view model from a single String passed in when
 * the view model is requested.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOneOffSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlOneOffSuccessViewModelFactory :
  Function2<Scope, ParametersHolder, BudgetControlOneOffSuccessViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlOneOffSuccessViewModel {
    // The String has to be the first parameter given at injection time; none is resolved from the
    // scope.
    return BudgetControlOneOffSuccessViewModel(params.elementAt(0, String::class))
  }
}
