/*
 * Supplies the cashback repository by wrapping the CashbackDataStoreFactory from the scope in the
 * implementation class.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackDataStoreFactory
import com.renterio.app.features.cashback.repository.CashbackRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The cast gives the lambda CashbackRepository as its return type, so the definition is typed by
 * the interface rather than the implementation class.
 */
val CashbackRepositoryDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        CashbackRepository.CashbackRepositoryImpl(
            scope.get<CashbackDataStoreFactory>()
        ) as CashbackRepository
    }
