/*
 * Provides the RecommendationRepository interface by constructing its nested
 * RecommendationRepositoryImpl. The implementation gets the data store factory resolved from the
 * scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.RecommendationDataStoreFactory
import com.renterio.app.features.switching.repository.RecommendationRepository


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergyRecommendationRepositoryDefinition : Function2<Scope, DefinitionParameters, RecommendationRepository>{
    override fun invoke(scope: Scope, params: DefinitionParameters): RecommendationRepository {
        val recommendationFactory = scope.get<RecommendationDataStoreFactory>()
        // The declared return type is the interface, so the nested implementation class stays
        // hidden behind RecommendationRepository.
        return RecommendationRepository.RecommendationRepositoryImpl(recommendationFactory)
    }
}
