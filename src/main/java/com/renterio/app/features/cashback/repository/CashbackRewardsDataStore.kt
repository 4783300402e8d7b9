package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.rest.models.Either
import com.renterio.rest.models.Failure

/**
 * The result is either a Failure or the rewards list.
 */
interface CashbackRewardsDataStore {
    suspend fun getCashbackRewards(): Either<Failure, List<CashbackRewards>>
}
