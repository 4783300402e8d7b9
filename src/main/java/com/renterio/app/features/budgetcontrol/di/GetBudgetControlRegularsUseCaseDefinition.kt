package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRegularsRepository
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlRegularsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBudgetControlRegularsUseCaseDefinition :
    Function2<Scope, DefinitionParameters,
        GetBudgetControlRegularsUseCase> {
    /**
     * Needs BudgetControlRegularsRepository, not BudgetControlRepository; registering only the
     * latter makes this lookup fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetBudgetControlRegularsUseCase(scope.get<BudgetControlRegularsRepository>())
}
