/*
 * Koin definition that builds a GetEnergyRecommendationUseCase around one dependency resolved from
 * the calling scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.energy.GetEnergyRecommendationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetEnergyRecommendationUseCaseDefinition : Lambda<GetEnergyRecommendationUseCase>(2), Function2<Scope,
        DefinitionParameters, GetEnergyRecommendationUseCase> {
    /**
     * That dependency must be registered or this call throws; the definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEnergyRecommendationUseCase =
            GetEnergyRecommendationUseCase(scope.get())
}
