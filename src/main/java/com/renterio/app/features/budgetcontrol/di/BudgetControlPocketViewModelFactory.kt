package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPocketViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BudgetControlPocketViewModelFactory :
  Function2<Scope, DefinitionParameters, BudgetControlPocketViewModel> {
  override fun invoke(scope: Scope, params: DefinitionParameters): BudgetControlPocketViewModel {
    // Index 0 must hold a String; Koin throws when no parameter was passed at injection.
    return BudgetControlPocketViewModel(
      params.elementAt(0, String::class)
    )
  }
}
