package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.GetLoanPreviousAddressUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * GetLoanPreviousAddressUseCase Koin definition.
 *
 * This function provides the use case responsible for retrieving the previous-address state.
 */
internal object GetLoanPreviousAddressUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLoanPreviousAddressUseCase> {
    /**
     * Parameters are ignored, and the one dependency is looked up by the inferred type of the use
     * case's constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLoanPreviousAddressUseCase =
        GetLoanPreviousAddressUseCase(
            scope.get(),
        )
}
