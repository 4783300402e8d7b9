/*
 * Creates a GetSavingProfileUseCase for Koin, taking its saving profile repository from the
 * resolving scope; any definition parameters passed in go unused.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.usecase.GetSavingProfileUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSavingProfileUseCaseDefinition : (Scope, DefinitionParameters) -> GetSavingProfileUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSavingProfileUseCase = GetSavingProfileUseCase(
        savingProfileRepository = scope.get(),
    )
}
