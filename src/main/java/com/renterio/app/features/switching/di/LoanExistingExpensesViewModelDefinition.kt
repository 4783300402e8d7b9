/*
 * Koin definition that builds a LoanExistingExpensesViewModel from a bank display name supplied
 * when it is resolved.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanExistingExpensesViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The first resolution parameter is destructured, and it must be a String.
 */
internal val LoanExistingExpensesViewModelDefinition: Scope.(DefinitionParameters) -> LoanExistingExpensesViewModel = { (bankDisplayName: String) ->
  LoanExistingExpensesViewModel(
    bankDisplayName,
  )
}
