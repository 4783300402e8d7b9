/*
 * Room data access for the income table, shaped like the status DAO: insert or replace, read,
 * count and delete, each a suspend call.
 */
package com.renterio.app.features.budgetcontrol.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.budgetcontrol.model.Income

const val INCOME_TABLE_NAME = "income"

@Dao
interface IncomeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(income: Income)

    /**
     * Returns null when the table is empty, otherwise the first row Room reads.
     */
    @Query("SELECT * FROM $INCOME_TABLE_NAME")
    suspend fun getIncome(): Income?

    @Query("SELECT COUNT(*) FROM $INCOME_TABLE_NAME")
    suspend fun countIncome(): Int

    @Query("DELETE FROM $INCOME_TABLE_NAME")
    suspend fun deleteIncome()
}
