/*
 * Creates a RecommendationService for Koin, taking its single constructor dependency from the
 * scope and ignoring the parameters.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.service.RecommendationService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object RecommendationServiceDefinition : Lambda<RecommendationService>(2), Function2<Scope, DefinitionParameters,
        RecommendationService> {
    /**
     * Each invoke builds a new service.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendationService =
            RecommendationService(scope.get())
}
