package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.DeleteIncomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The scope must already hold the constructor's dependency type, or resolution throws.
 */
internal object DeleteIncomeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, DeleteIncomeUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeleteIncomeUseCase = DeleteIncomeUseCase(scope.get())
}
