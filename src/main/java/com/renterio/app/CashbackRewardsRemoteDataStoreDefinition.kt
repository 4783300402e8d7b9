/*
 * Creates the remote rewards data store on top of the CashbackService from the scope.
 * CashbackRewardsRemoteDataDefinition then wraps this store.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRewardsRemoteDataStore
import com.renterio.app.features.cashback.service.CashbackService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CashbackRewardsRemoteDataStoreDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        CashbackRewardsRemoteDataStore(scope.get<CashbackService>())
    }
