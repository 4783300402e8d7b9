/*
 * Koin definition that constructs a LoanRequestOldViewModel without arguments and without
 * resolving anything else from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanRequestOldViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanRequestOldViewModelDefinition: Scope.(DefinitionParameters) -> LoanRequestOldViewModel = {
  LoanRequestOldViewModel()
}
