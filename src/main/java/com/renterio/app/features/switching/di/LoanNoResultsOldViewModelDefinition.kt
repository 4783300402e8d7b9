/*
 * Koin definition that constructs a LoanNoResultsOldViewModel with no parameters and no other
 * scoped dependencies.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanNoResultsOldViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanNoResultsOldViewModelDefinition: Scope.(DefinitionParameters) -> LoanNoResultsOldViewModel = {
  LoanNoResultsOldViewModel()
}
