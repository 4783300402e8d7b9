/*
 * Supplies Koin with a SaveLoanAboutYouUseCase wired to the LoanAboutYouRepository from the
 * requesting scope, the same repository type that the get use case definition resolves.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanAboutYouRepository
import com.renterio.app.features.switching.usecase.SaveLoanAboutYouUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [SaveLoanAboutYouUseCase].
 */
internal object SaveLoanAboutYouUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveLoanAboutYouUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveLoanAboutYouUseCase {
        // The lookup fails if no LoanAboutYouRepository is registered.
        val repository = scope.get<LoanAboutYouRepository>()
        return SaveLoanAboutYouUseCase(repository)
    }
}
