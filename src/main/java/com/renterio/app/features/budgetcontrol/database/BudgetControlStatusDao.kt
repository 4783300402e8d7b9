/*
 * Room data access for the budget control status table: insert or replace a row, read one back,
 * count rows, or clear them, each as a suspend call run from a coroutine.
 */
package com.renterio.app.features.budgetcontrol.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus

const val BUDGET_CONTROL_STATUS_TABLE_NAME = "budgetControlStatus"

@Dao
interface BudgetControlStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(budgetControlStatus: BudgetControlStatus)

    /**
     * The query has no filter or limit, so Room yields the first row it reads, or null on an empty
     * table.
     */
    @Query("SELECT * FROM $BUDGET_CONTROL_STATUS_TABLE_NAME")
    suspend fun getBudgetControlStatus(): BudgetControlStatus?

    @Query("SELECT COUNT(*) FROM $BUDGET_CONTROL_STATUS_TABLE_NAME")
    suspend fun countBudgetControlStatus(): Int

    @Query("DELETE FROM $BUDGET_CONTROL_STATUS_TABLE_NAME")
    suspend fun deleteBudgetControlStatus()
}
