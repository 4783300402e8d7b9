/*
 * Creates the rewards cache data store around the CashbackRewardsDao resolved from the scope,
 * which CashbackRewardsDaoDefinition takes from the database.
 */
package com.renterio.app

import com.renterio.app.features.cashback.database.CashbackRewardsDao
import com.renterio.app.features.cashback.repository.CashbackRewardsCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CashbackRewardsCacheDataStoreDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        CashbackRewardsCacheDataStore(scope.get<CashbackRewardsDao>())
    }
