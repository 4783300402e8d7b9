/*
 * Creates the rewards use case over the CashbackRewardsRepository from the scope, the top of the
 * chain that runs down to the cache and remote stores.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRewardsRepository
import com.renterio.app.features.cashback.usecase.GetCashbackRewardsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val GetCashbackRewardsUseCaseDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        GetCashbackRewardsUseCase(scope.get<CashbackRewardsRepository>())
    }
