/*
 * Koin definition that builds a fresh EmploymentIndustryViewModel with no parameters and with no
 * dependencies pulled from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.EmploymentIndustryViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val EmploymentIndustryViewModelDefinition: Scope.(DefinitionParameters) -> EmploymentIndustryViewModel = {
  EmploymentIndustryViewModel()
}
