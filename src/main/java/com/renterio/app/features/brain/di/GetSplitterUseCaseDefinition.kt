/*
 * Creates a GetSplitterUseCase for Koin, resolving its splitter repository from the scope by the
 * constructor parameter's type; the definition parameters are ignored.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.usecase.GetSplitterUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSplitterUseCaseDefinition : (Scope, DefinitionParameters) -> GetSplitterUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSplitterUseCase = GetSplitterUseCase(
        splitterRepository = scope.get(),
    )
}
