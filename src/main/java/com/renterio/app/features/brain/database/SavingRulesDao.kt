/*
 * Room data access for the saving_rules table: suspend calls that insert one rule or a list, read
 * every rule, count rows and delete all rows, so callers need a coroutine.
 */
package com.renterio.app.features.brain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renterio.app.features.brain.models.SavingRule

@Dao
interface SavingRulesDao {
    @Insert
    suspend fun insert(savingRule: SavingRule)

    @Query("SELECT * FROM saving_rules")
    suspend fun getSavingRules(): List<SavingRule>

    @Insert
    suspend fun insert(savingRuleList: List<SavingRule>)

    @Query("DELETE FROM saving_rules")
    suspend fun deleteAllSavingRules()

    @Query("SELECT COUNT(*) FROM saving_rules")
    suspend fun countSavingRules(): Int
}
