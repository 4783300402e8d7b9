/*
 * Exposes cashback rewards as a flow plus a delete operation; the implementation passes both calls
 * straight to the data store factory and returns its results unchanged.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface CashbackRewardsRepository {

  suspend fun getCashbackRewards(): Flow<List<CashbackRewards>>

  /**
   * Reports the outcome as Either, with Unit on success and a Failure otherwise.
   */
  suspend fun deleteCashbackRewards(): Either<Failure, Unit>

  class CashbackRewardsRepositoryImpl(
    private val factory: CashbackRewardsDataStoreFactory
  ) : CashbackRewardsRepository {

    override suspend fun getCashbackRewards(): Flow<List<CashbackRewards>> {
      return factory.getCashbackRewards()
    }

    override suspend fun deleteCashbackRewards(): Either<Failure, Unit> {
      return factory.deleteCashbackRewards()
    }
  }
}
