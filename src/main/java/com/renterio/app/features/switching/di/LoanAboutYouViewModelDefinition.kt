/*
 * Koin definition that creates a LoanAboutYouViewModel without reading parameters or resolving
 * other dependencies from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanAboutYouViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanAboutYouViewModelDefinition: Scope.(DefinitionParameters) -> LoanAboutYouViewModel = {
  LoanAboutYouViewModel()
}
