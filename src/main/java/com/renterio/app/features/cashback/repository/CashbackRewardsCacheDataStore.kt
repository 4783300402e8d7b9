/*
 * Wraps the cashback rewards DAO as the local cache: it counts, inserts, reads and deletes rows.
 * Inserts and deletion go through the inherited onSuspendDatabaseCall and return its result, while
 * the read returns the list directly.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.database.CashbackRewardsDao
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class CashbackRewardsCacheDataStore(
    private val cashbackRewardsDao: CashbackRewardsDao
) : IDatabaseRequest {
   /**
    * True only when the DAO counts at least one row, so an empty table gives false.
    */
   suspend fun hasDataStored() = cashbackRewardsDao.countCashbackRewards() > 0

    suspend fun insertCashbackReward(cashbackRewards: CashbackRewards) = onSuspendDatabaseCall {
        cashbackRewardsDao.insert(cashbackRewards)
    }

    suspend fun insertCashbackRewards(cashbackRewardsList: List<CashbackRewards>) = onSuspendDatabaseCall {
        cashbackRewardsDao.insert(cashbackRewardsList)
    }

    suspend fun getCashbackRewards(): List<CashbackRewards> {
        return cashbackRewardsDao.getCashbackRewardsList()
    }

    suspend fun deleteCashbackRewards(): Either<Failure, Unit> {
        // The counts are logged before and after deletion, outside the wrapped call, so each log
        // line costs an extra query.
        Timber.d("----------> CASHBACKREWARDS STORED: ${cashbackRewardsDao.countCashbackRewards()}")

        val delete = onSuspendDatabaseCall {
            cashbackRewardsDao.deleteCashbackRewards()
        }
        Timber.d("----------> AFTER DELETION CASHBACKREWARDS STORED: ${cashbackRewardsDao.countCashbackRewards()}")
        return delete
    }

}
