/*
 * Koin definition that creates a LoanTypeViewModel with no arguments; it uses neither parameters
 * nor other scoped dependencies.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanTypeViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanTypeViewModelDefinition: Scope.(DefinitionParameters) -> LoanTypeViewModel = {
  LoanTypeViewModel()
}
