/*
 * Creates a GetRecommendationUseCase for Koin, injecting its single constructor argument from the
 * scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.GetRecommendationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Fits wherever Koin expects a definition taking a Scope and parameters and returning the
 * instance.
 */
internal object GetRecommendationUseCaseDefinition : Lambda<GetRecommendationUseCase>(2), Function2<Scope,
        DefinitionParameters, GetRecommendationUseCase> {
    /**
     * The definition parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecommendationUseCase =
            GetRecommendationUseCase(scope.get())
}
