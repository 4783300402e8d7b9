/*
 * Koin definition that constructs a LoanPurposeOldViewModel with no arguments, so resolution
 * parameters have no effect on it.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanPurposeOldViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanPurposeOldViewModelDefinition: Scope.(DefinitionParameters) -> LoanPurposeOldViewModel = {
  LoanPurposeOldViewModel()
}
