package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.SaveLoanYourPreferencesUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SaveLoanYourPreferencesUseCase Koin definition.
 * This function provides a singleton instance of SaveLoanYourPreferencesUseCase with
 * the LoanYourPreferencesRepository dependency.
 */
internal object SaveLoanYourPreferencesUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveLoanYourPreferencesUseCase> {
    /**
     * Parameters are unused, so values passed at injection are dropped. The single dependency is
     * looked up by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveLoanYourPreferencesUseCase =
        SaveLoanYourPreferencesUseCase(
            scope.get()
        )
}
