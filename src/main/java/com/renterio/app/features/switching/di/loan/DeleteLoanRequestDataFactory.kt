package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.DeleteLoanRequestDataUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory which provides with an instance of DeleteLoanRequestDataUseCase.
 * It injects the LoanRequestRepository as a dependency of DeleteLoanRequestDataUseCase.
 */
internal object DeleteLoanRequestDataFactory : (Scope, DefinitionParameters) -> DeleteLoanRequestDataUseCase {
    /**
     * The comment above names the repository, but the code resolves whatever type the use case
     * constructor declares. Parameters are unused.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): DeleteLoanRequestDataUseCase =
        DeleteLoanRequestDataUseCase(factory.get())
}
