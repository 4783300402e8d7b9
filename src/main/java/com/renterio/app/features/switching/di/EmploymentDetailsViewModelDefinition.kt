/*
 * Koin definition that builds an EmploymentDetailsViewModel from the parameters supplied when it
 * is resolved.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.EmploymentStatusType
import com.renterio.app.features.switching.view.viewmodels.EmploymentDetailsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The first parameter passed at resolution is destructured, and it must be an
 * EmploymentStatusType.
 */
internal val EmploymentDetailsViewModelDefinition: Scope.(DefinitionParameters) -> EmploymentDetailsViewModel = { (employmentStatusType: EmploymentStatusType) ->
  EmploymentDetailsViewModel(
    employmentStatusType,
  )
}
