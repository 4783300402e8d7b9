/*
 * Koin definition that creates a MaritalStatusViewModel with no arguments, independent of
 * parameters and of other scoped definitions.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.MaritalStatusViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val MaritalStatusViewModelDefinition: Scope.(DefinitionParameters) -> MaritalStatusViewModel = {
  MaritalStatusViewModel()
}
