/*
 * Koin definition that constructs GetFeedUseCase over the scope's FeedRepository, completing the
 * chain from RestClient to FeedService to FeedNetworkCall to use case that this package's
 * definitions wire up.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.FeedRepository
import com.renterio.app.features.savings.usecase.GetFeedUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFeedUseCaseDefinition : Function2<Scope, DefinitionParameters, GetFeedUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFeedUseCase = GetFeedUseCase(
        scope.get<FeedRepository>()
    )
}
