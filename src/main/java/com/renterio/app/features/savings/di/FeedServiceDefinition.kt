/*
 * Koin definition that builds a FeedService around the scope's RestClient, the same client type
 * that the other service definitions in this package resolve.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.service.FeedService
import com.renterio.rest.RestClient

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedServiceDefinition : Function2<Scope, DefinitionParameters, FeedService> {
    /**
     * Parameters are ignored, and a missing RestClient fails the lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedService = FeedService(
        scope.get<RestClient>()
    )
}
