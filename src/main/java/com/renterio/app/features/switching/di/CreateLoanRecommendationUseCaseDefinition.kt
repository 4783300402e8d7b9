/*
 * Koin definition that builds a CreateLoanRecommendationUseCase, resolving its one constructor
 * argument from the scope and ignoring the definition parameters.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.CreateLoanRecommendationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateLoanRecommendationUseCaseDefinition : Lambda<CreateLoanRecommendationUseCase>(2), Function2<Scope,
        DefinitionParameters, CreateLoanRecommendationUseCase> {
    /**
     * The type passed to get is inferred from the constructor parameter, and get throws if no
     * definition for that type is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateLoanRecommendationUseCase =
            CreateLoanRecommendationUseCase(scope.get())
}
