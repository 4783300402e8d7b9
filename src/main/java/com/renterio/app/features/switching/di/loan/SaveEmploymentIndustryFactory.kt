package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.SaveEmploymentIndustryUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory to provide use case needed to save user's employment industry
 */
internal object SaveEmploymentIndustryFactory : (Scope, DefinitionParameters) -> SaveEmploymentIndustryUseCase {
    /**
     * A second constructor parameter would need another get() here. The type comes from
     * constructor inference.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): SaveEmploymentIndustryUseCase =
        SaveEmploymentIndustryUseCase(factory.get())
}
