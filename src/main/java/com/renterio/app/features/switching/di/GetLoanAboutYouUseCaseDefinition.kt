/*
 * Supplies Koin with a GetLoanAboutYouUseCase wired to the LoanAboutYouRepository that the
 * requesting scope resolves.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanAboutYouRepository
import com.renterio.app.features.switching.usecase.GetLoanAboutYouUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [GetLoanAboutYouUseCase].
 */
internal object GetLoanAboutYouUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLoanAboutYouUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLoanAboutYouUseCase {
        // The lookup fails if no LoanAboutYouRepository definition is reachable from this scope,
        // so that definition must be registered as well.
        val repository = scope.get<LoanAboutYouRepository>()
        return GetLoanAboutYouUseCase(repository)
    }
}
