/*
 * Supplies a RecommendationDao by resolving a RecommendationDatabase from the scope and returning
 * that database's DAO. The database definition must therefore be registered in the same Koin
 * graph.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.RecommendationDao
import com.renterio.app.features.switching.database.RecommendationDatabase


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergyRecommendationDaoDefinition : Function2<Scope, DefinitionParameters, RecommendationDao> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RecommendationDao {
        // The DAO belongs to whichever RecommendationDatabase instance Koin returns here.
        val recommendationDatabase = scope.get<RecommendationDatabase>()
        return recommendationDatabase.recommendationDao()
    }
}
