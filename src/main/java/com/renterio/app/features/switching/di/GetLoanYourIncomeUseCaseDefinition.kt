/*
 * Supplies Koin with a GetLoanYourIncomeUseCase wired to LoanYourIncomeRepository, the top of the
 * income chain of DAO, cache data store, data store factory and repository implementation defined
 * alongside.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanYourIncomeRepository
import com.renterio.app.features.switching.usecase.GetLoanYourIncomeUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [GetLoanYourIncomeUseCase].
 */
internal object GetLoanYourIncomeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetLoanYourIncomeUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetLoanYourIncomeUseCase {
        // Each call builds a new use case around whatever repository instance Koin returns here.
        val repository = scope.get<LoanYourIncomeRepository>()
        return GetLoanYourIncomeUseCase(repository)
    }
}
