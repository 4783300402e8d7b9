package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetEmploymentStatusUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory to provide use case needed to retrieve users employment status
 */
internal object GetEmploymentStatusFactory : (Scope, DefinitionParameters) -> GetEmploymentStatusUseCase {
    /**
     * The argument's type is inferred from the constructor, so changing that constructor changes
     * what gets resolved.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): GetEmploymentStatusUseCase =
        GetEmploymentStatusUseCase(factory.get())
}
