package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetLoanRequestDataUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory which provides with an instance of GetLoanRequestDataUseCase.
 * It injects the LoanRequestRepository as a dependency of GetLoanRequestDataUseCase.
 */
internal object GetLoanRequestDataFactory : (Scope, DefinitionParameters) -> GetLoanRequestDataUseCase {
    /**
     * Parameters are unused. The resolved type follows the use case constructor, so changing that
     * constructor changes what must be registered.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): GetLoanRequestDataUseCase =
        GetLoanRequestDataUseCase(factory.get())
}
