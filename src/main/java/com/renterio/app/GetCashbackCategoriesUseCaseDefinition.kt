/*
 * Creates the category use case over the CashbackRepository the scope resolves, which
 * CashbackRepositoryDefinition supplies as its implementation class.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRepository
import com.renterio.app.features.cashback.usecase.GetCashbackCategoriesUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val GetCashbackCategoriesUseCaseDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        GetCashbackCategoriesUseCase(
            scope.get<CashbackRepository>()
        )
    }
