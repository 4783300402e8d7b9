/*
 * Koin definition for RecommendationCacheDataStore, built with one dependency resolved from the
 * scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.RecommendationCacheDataStore
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object RecommendationCacheDataStoreDefinition : Lambda<RecommendationCacheDataStore>(2), Function2<Scope,
        DefinitionParameters, RecommendationCacheDataStore> {
    /**
     * The argument type is inferred from the constructor signature, and an unregistered type makes
     * this call throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendationCacheDataStore =
            RecommendationCacheDataStore(scope.get())
}
