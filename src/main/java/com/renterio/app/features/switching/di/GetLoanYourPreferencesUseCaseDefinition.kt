package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.GetLoanYourPreferencesUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * GetLoanYourPreferencesUseCase Koin definition.
 * This function provides a singleton instance of GetLoanYourPreferencesUseCase with
 * the LoanYourPreferencesRepository dependency.
 */
internal object GetLoanYourPreferencesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLoanYourPreferencesUseCase> {
    /**
     * scope.get() takes its type from the use case's constructor parameter. A missing definition
     * for that type throws when this runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLoanYourPreferencesUseCase =
        GetLoanYourPreferencesUseCase(
            scope.get()
        )
}
