/*
 * Room DAO for the rewards table, offering single-row and bulk inserts, a lookup by id, a full
 * read, a row count and a delete-all, each a suspend call. Both inserts use Room's default
 * conflict strategy, which aborts on a duplicate primary key.
 */
package com.renterio.app.features.cashback.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renterio.app.features.cashback.model.CashbackRewards

@Dao
interface CashbackRewardsDao {

    @Insert
    suspend fun insert(
        cashbackRewards: CashbackRewards
    )

    @Insert
    suspend fun insert(
        cashbackRewardsList: List<CashbackRewards>
    )

    /**
     * Returns a list, so the id filter can yield zero, one or several rows.
     */
    @Query("SELECT * FROM $CASHBACK_REWARDS_TABLE_NAME WHERE id = :id")
    suspend fun getCashbackRewards(
        id : String
    ) : List<CashbackRewards>

    @Query("SELECT * FROM $CASHBACK_REWARDS_TABLE_NAME")
    suspend fun getCashbackRewardsList() : List<CashbackRewards>

    @Query("SELECT count(1) FROM $CASHBACK_REWARDS_TABLE_NAME")
    suspend fun countCashbackRewards() : Int

    @Query("DELETE FROM $CASHBACK_REWARDS_TABLE_NAME")
    suspend fun deleteCashbackRewards()
}
