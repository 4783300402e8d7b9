package com.renterio.savers_impl.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renterio.savers.domain.models.SavingRule
import kotlinx.coroutines.flow.Flow

@Dao
interface SavingRulesDao {

    @Query("SELECT * FROM saving_rules")
    fun observeSavingRules(): Flow<List<SavingRule>>

    /**
     * With REPLACE, a later row with the same primary key overwrites an earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSavingRules(savingRules: List<SavingRule>)

    /**
     * Inserts a single [SavingRule] into the database, or replaces it if a saving rule with the
     * same primary key already exists.
     *
     * @param savingRule The saving rule to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSavingRule(savingRule: SavingRule)

    @Query("DELETE FROM saving_rules")
    suspend fun deleteAllSavingRules()

    @Query("SELECT count(*) FROM saving_rules")
    suspend fun countSavingRules(): Int

    /**
     * Delete and insert commit as one transaction, so observers never see the table emptied
     * between them. An empty list leaves the table empty.
     */
    @Transaction
    suspend fun insertFresh(savingRules: List<SavingRule>) {
        deleteAllSavingRules()
        insertSavingRules(savingRules)
    }

    /**
     * The key is compared with the stored type text, as the generated DAO queries it.
     */
    @Query("SELECT * FROM saving_rules WHERE type = :key")
    fun observeSavingRulesByKey(key: String): Flow<SavingRule>
}
