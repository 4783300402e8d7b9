/*
 * Joins the two rewards sources: the cache data store and the remote data are both resolved from
 * the scope and passed to the factory.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRewardsCacheDataStore
import com.renterio.app.features.cashback.repository.CashbackRewardsDataStoreFactory
import com.renterio.app.features.cashback.repository.CashbackRewardsRemoteData
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The factory takes the cache store first and the remote data second. Resolving it pulls in both
 * the database chain and the CashbackService chain.
 */
val CashbackRewardsDataStoreFactoryDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        CashbackRewardsDataStoreFactory(
            scope.get<CashbackRewardsCacheDataStore>(),
            scope.get<CashbackRewardsRemoteData>()
        )
    }
