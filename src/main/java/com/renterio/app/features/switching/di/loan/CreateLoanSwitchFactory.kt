package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.CreateLoanSwitchUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory which provides with a CreateLoanSwitchUseCase instance.
 * It injects the LoanRequestRepository as a dependency of CreateLoanSwitchUseCase.
 */
internal object CreateLoanSwitchFactory : (Scope, DefinitionParameters) -> CreateLoanSwitchUseCase {
    /**
     * Parameters are unused. Each call builds a new use case around one dependency resolved by its
     * inferred type.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): CreateLoanSwitchUseCase =
        CreateLoanSwitchUseCase(factory.get())
}
