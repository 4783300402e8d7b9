/*
 * Supplies Koin with a GetLoanExistingExpensesUseCase on top of LoanExistingExpensesRepository,
 * which the repository definition here builds as LoanExistingExpensesRepositoryImplementation over
 * the data store factory, cache data store and DAO.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanExistingExpensesRepository
import com.renterio.app.features.switching.usecase.GetLoanExistingExpensesUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [GetLoanExistingExpensesUseCase].
 */
internal object GetLoanExistingExpensesUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetLoanExistingExpensesUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetLoanExistingExpensesUseCase {
        // Resolved from the same scope, so the whole chain down to the database must be reachable
        // from it.
        val repository = scope.get<LoanExistingExpensesRepository>()
        return GetLoanExistingExpensesUseCase(repository)
    }
}
