/*
 * Declares one rewards source that reports either a list or a Failure through Either.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.core.Either
import com.renterio.core.Failure

interface CashbackRewardsDataStore {
    suspend fun getCashbackRewards(): Either<Failure, List<CashbackRewards>>
}
