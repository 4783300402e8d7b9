/*
 * Supplies Koin with a DeleteRecommendationUseCase whose constructor dependency comes from the
 * same scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.DeleteRecommendationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The arity of 2 given to Lambda matches invoke's two arguments, the scope and the parameters.
 */
internal object DeleteRecommendationUseCaseDefinition : Lambda<DeleteRecommendationUseCase>(2), Function2<Scope,
        DefinitionParameters, DeleteRecommendationUseCase> {
    /**
     * Nothing from the parameters is read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteRecommendationUseCase =
            DeleteRecommendationUseCase(scope.get())
}
