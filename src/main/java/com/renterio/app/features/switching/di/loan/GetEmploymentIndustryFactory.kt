package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetEmploymentIndustryUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory to provide use case needed to retrieve user's employment industry
 */
internal object GetEmploymentIndustryFactory : (Scope, DefinitionParameters) -> GetEmploymentIndustryUseCase {
    /**
     * Parameters are unused. The dependency is resolved from the scope by the constructor
     * parameter's type, inferred here.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): GetEmploymentIndustryUseCase =
        GetEmploymentIndustryUseCase(factory.get())
}
