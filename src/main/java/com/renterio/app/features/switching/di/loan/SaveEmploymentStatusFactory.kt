package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.SaveEmploymentStatusUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory to provide use case needed to save user's employment status
 */
internal object SaveEmploymentStatusFactory : (Scope, DefinitionParameters) -> SaveEmploymentStatusUseCase {
    /**
     * Parameters are unused. Resolution fails at creation if the constructor's dependency type has
     * no definition.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): SaveEmploymentStatusUseCase =
        SaveEmploymentStatusUseCase(factory.get())
}
