package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlTransactionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the transactions use case around the same BudgetControlRepository type that the tracker
 * definition resolves.
 */
internal object GetBudgetControlTransactionsUseCaseDefinition :
    Function2<Scope, DefinitionParameters,
        GetBudgetControlTransactionsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetBudgetControlTransactionsUseCase(scope.get<BudgetControlRepository>())
}
