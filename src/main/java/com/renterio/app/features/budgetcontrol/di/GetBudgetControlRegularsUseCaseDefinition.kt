/*
 * Koin definition function that builds a GetBudgetControlRegularsUseCase from a
 * BudgetControlRegularsRepository.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRegularsRepository
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlRegularsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBudgetControlRegularsUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        GetBudgetControlRegularsUseCase> {
    /**
     * Unlike the other use cases here, this one depends on BudgetControlRegularsRepository rather
     * than BudgetControlRepository, so that type needs its own registered definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetBudgetControlRegularsUseCase(scope.get<BudgetControlRegularsRepository>())
}
