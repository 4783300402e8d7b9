/*
 * Koin definition that builds an UpdateSplitterUseCase around the SplitterRepository in scope,
 * which completes the chain from RestClient through SplitterService and the repository to this use
 * case.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SplitterRepository
import com.renterio.app.features.brain.usecase.UpdateSplitterUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateSplitterUseCaseDefinition : (Scope, DefinitionParameters) -> UpdateSplitterUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateSplitterUseCase {
        return UpdateSplitterUseCase(scope.get<SplitterRepository>())
    }
}
