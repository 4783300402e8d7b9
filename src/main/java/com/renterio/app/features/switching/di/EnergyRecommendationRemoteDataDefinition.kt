/*
 * Wraps the RecommendationRemoteDataStore resolved from the scope in a RecommendationRemoteData.
 * The data store factory definition then takes that wrapper as its remote source.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.RecommendationRemoteData
import com.renterio.app.features.switching.repository.RecommendationRemoteDataStore


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergyRecommendationRemoteDataDefinition : Function2<Scope, DefinitionParameters, RecommendationRemoteData>{
    override fun invoke(scope: Scope, params: DefinitionParameters): RecommendationRemoteData {
       // The remote data store definition, which is itself built on RecommendationService, must be
       // resolvable here. If it is not, Koin fails when this definition runs.
       val recommendationRemoteDataStored = scope.get<RecommendationRemoteDataStore>()
       return RecommendationRemoteData(recommendationRemoteDataStored)
   }
}
