/*
 * Exposes the remote rewards store under the CashbackRewardsDataStore interface, forwarding the
 * call unchanged so its Either result passes straight through.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.core.Either
import com.renterio.core.Failure

class CashbackRewardsRemoteData(
    private val remoteData: CashbackRewardsRemoteDataStore,
) : CashbackRewardsDataStore {
    override suspend fun getCashbackRewards(): Either<Failure, List<CashbackRewards>> {
        return remoteData.getCashbackRewards()
    }

}
