/*
 * Supplies the rewards repository, built over the rewards data store factory resolved from the
 * scope.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRewardsDataStoreFactory
import com.renterio.app.features.cashback.repository.CashbackRewardsRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As with the cashback repository, the cast types the lambda's result as the
 * CashbackRewardsRepository interface rather than the implementation class.
 */
val CashbackRewardsRepositoryDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        CashbackRewardsRepository.CashbackRewardsRepositoryImpl(
            scope.get<CashbackRewardsDataStoreFactory>()
        ) as CashbackRewardsRepository
    }
