/*
 * Koin definition that creates a ResidentialTypeViewModel with no arguments, ignoring parameters
 * and other scoped definitions.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.ResidentialTypeViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val ResidentialTypeViewModelDefinition: Scope.(DefinitionParameters) -> ResidentialTypeViewModel = {
  ResidentialTypeViewModel()
}
