/*
 * Wraps the remote data store resolved from the scope in CashbackRewardsRemoteData, the remote
 * half that the rewards data store factory receives.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRewardsRemoteData
import com.renterio.app.features.cashback.repository.CashbackRewardsRemoteDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CashbackRewardsRemoteDataDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        CashbackRewardsRemoteData(scope.get<CashbackRewardsRemoteDataStore>())
    }
