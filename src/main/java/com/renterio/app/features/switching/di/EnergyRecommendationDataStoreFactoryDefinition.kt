/*
 * Builds a RecommendationDataStoreFactory from a cache data store and a remote data wrapper, both
 * resolved from the Koin scope. It sits between the remote chain (service, remote data store,
 * remote data) and the repository definition, which takes this factory as its only input.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.RecommendationCacheDataStore
import com.renterio.app.features.switching.repository.RecommendationDataStoreFactory
import com.renterio.app.features.switching.repository.RecommendationRemoteData


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergyRecommendationDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, RecommendationDataStoreFactory>{
    override fun invoke(scope: Scope, params: DefinitionParameters): RecommendationDataStoreFactory {
        val recommendationCacheDataStore = scope.get<RecommendationCacheDataStore>()
        val recommendationRemoteData = scope.get<RecommendationRemoteData>()
        // The arguments are positional: the cache store comes first and the remote data second.
        return RecommendationDataStoreFactory(recommendationCacheDataStore, recommendationRemoteData)
    }
}
