package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlPocketUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBudgetControlPocketUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetBudgetControlPocketUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetBudgetControlPocketUseCase {
        // Resolves the one constructor dependency by inferred type; definition parameters are
        // accepted but never read.
        return GetBudgetControlPocketUseCase(scope.get())
    }
}
