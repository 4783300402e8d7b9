/*
 * Supplies Koin with a SaveLoanYourIncomeUseCase over LoanYourIncomeRepository, which the
 * repository definition here builds as LoanYourIncomeRepositoryImplementation, and the get income
 * use case resolves the same repository type.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanYourIncomeRepository
import com.renterio.app.features.switching.usecase.SaveLoanYourIncomeUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [SaveLoanYourIncomeUseCase].
 */
internal object SaveLoanYourIncomeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SaveLoanYourIncomeUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SaveLoanYourIncomeUseCase {
        // Each call constructs a new use case around the repository that Koin returns.
        val repository = scope.get<LoanYourIncomeRepository>()
        return SaveLoanYourIncomeUseCase(repository)
    }
}
