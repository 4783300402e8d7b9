/*
 * Binds SavingProfileRepository to its nested SavingProfileDataSource implementation, whose saving
 * profile service comes from the Koin scope; code that asks for the interface receives this class.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SavingProfileRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingProfileRepositoryDefinition : (Scope, DefinitionParameters) -> SavingProfileRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingProfileRepository = SavingProfileRepository.SavingProfileDataSource(
        savingProfileService = scope.get(),
    )
}
