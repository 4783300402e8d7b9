/*
 * Creates an UpdateSavingProfileUseCase whose saving profile repository is resolved from the Koin
 * scope, in the same way the get-profile use case receives its repository.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.usecase.UpdateSavingProfileUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateSavingProfileUseCaseDefinition : (Scope, DefinitionParameters) -> UpdateSavingProfileUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateSavingProfileUseCase = UpdateSavingProfileUseCase(
        savingProfileRepository = scope.get(),
    )
}
