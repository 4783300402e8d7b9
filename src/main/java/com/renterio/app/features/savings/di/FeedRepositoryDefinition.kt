/*
 * Koin definition that supplies FeedRepository as its FeedNetworkCall implementation, backed by
 * the FeedService resolved from the scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.FeedRepository
import com.renterio.app.features.savings.service.FeedService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedRepositoryDefinition : Function2<Scope, DefinitionParameters, FeedRepository> {
    /**
     * Parameters are unused, and the FeedService lookup must succeed before a repository can be
     * returned.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedRepository = FeedRepository.FeedNetworkCall(
        scope.get<FeedService>()
    )
}
