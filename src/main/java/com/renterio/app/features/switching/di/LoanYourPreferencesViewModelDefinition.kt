/*
 * Koin definition that builds a LoanYourPreferencesViewModel with an empty constructor, ignoring
 * any parameters given at resolution.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanYourPreferencesViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanYourPreferencesViewModelDefinition: Scope.(DefinitionParameters) -> LoanYourPreferencesViewModel = {
  LoanYourPreferencesViewModel()
}
