package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlOverviewUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Lookup happens only when Koin invokes this definition, so a wiring error surfaces at first
 * injection.
 */
internal object GetBudgetControlOverviewUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetBudgetControlOverviewUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetBudgetControlOverviewUseCase = GetBudgetControlOverviewUseCase(scope.get())

}
