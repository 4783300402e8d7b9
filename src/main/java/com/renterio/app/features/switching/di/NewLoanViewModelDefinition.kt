/*
 * Koin definition that creates a NewLoanViewModel with no arguments and with no dependencies
 * resolved from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.NewLoanViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val NewLoanViewModelDefinition: Scope.(DefinitionParameters) -> NewLoanViewModel = {
  NewLoanViewModel()
}
