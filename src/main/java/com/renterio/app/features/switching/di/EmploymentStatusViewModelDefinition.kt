/*
 * Koin definition that creates an EmploymentStatusViewModel; it ignores any parameters and
 * resolves nothing from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.EmploymentStatusViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val EmploymentStatusViewModelDefinition: Scope.(DefinitionParameters) -> EmploymentStatusViewModel = {
  EmploymentStatusViewModel()
}
