package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.SaveLoanPreviousAddressUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SaveLoanPreviousAddressUseCase Koin definition.
 *
 * This function provides the use case responsible for persisting the previous-address state.
 */
internal object SaveLoanPreviousAddressUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveLoanPreviousAddressUseCase> {
    /**
     * Each call builds a new instance. Whether it is shared depends on how this definition is
     * registered in the module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveLoanPreviousAddressUseCase =
        SaveLoanPreviousAddressUseCase(
            scope.get(),
        )
}
