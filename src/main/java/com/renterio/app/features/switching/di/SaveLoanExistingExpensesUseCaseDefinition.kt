/*
 * Koin definition that resolves LoanExistingExpensesRepository from the scope and passes it to the
 * save use case, ignoring the parameters argument.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanExistingExpensesRepository
import com.renterio.app.features.switching.usecase.SaveLoanExistingExpensesUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SaveLoanExistingExpensesUseCase Koin definition.
 * This function provides a singleton instance of SaveLoanExistingExpensesUseCase with
 * the LoanExistingExpensesRepository dependency.
 */
internal object SaveLoanExistingExpensesUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveLoanExistingExpensesUseCase> {
    /**
     * Each call builds a new use case, so sharing one instance depends on how this definition is
     * registered; resolution fails if the repository is missing.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveLoanExistingExpensesUseCase =
        SaveLoanExistingExpensesUseCase(
            scope.get<LoanExistingExpensesRepository>()
        )
}
