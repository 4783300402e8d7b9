package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetLoanRecommendationUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory to provide the use case needed to retrieve loan recommendations
 */
internal object GetLoanRecommendationFactory : (Scope, DefinitionParameters) -> GetLoanRecommendationUseCase {
    /**
     * Parameters are unused. The single dependency is resolved by the type the constructor
     * declares, not by name.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): GetLoanRecommendationUseCase =
        GetLoanRecommendationUseCase(factory.get())
}
