/*
 * Builds a RecommendationRemoteDataStore around a RecommendationService fetched from the scope.
 * This is the first link in the chain that runs from service to remote data store, remote data,
 * factory and repository.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.RecommendationRemoteDataStore
import com.renterio.app.features.switching.service.RecommendationService


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergyRecommendationRemoteDataStoreDefinition : Function2<Scope, DefinitionParameters, RecommendationRemoteDataStore>{
    override fun invoke(scope: Scope, params: DefinitionParameters): RecommendationRemoteDataStore {
        // The service comes from Koin, and this definition adds only the wrapping constructor
        // call.
        val recommendationService = scope.get<RecommendationService>()
        return RecommendationRemoteDataStore(recommendationService)
    }
}
