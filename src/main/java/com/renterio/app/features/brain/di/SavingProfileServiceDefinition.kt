/*
 * Builds a SavingProfileService from a Retrofit instance that Koin resolves from the scope, so a
 * Retrofit binding must be present in the graph when this runs.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.service.SavingProfileService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingProfileServiceDefinition : (Scope, DefinitionParameters) -> SavingProfileService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingProfileService = SavingProfileService(
        retrofit = scope.get(),
    )
}
