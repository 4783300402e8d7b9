/*
 * Persists one LoanExistingExpenses row identified by LOAN_EXISTING_EXPENSES_VIEW_ID. Insert
 * replaces a conflicting row, get returns the row or null, and delete clears every row.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.LoanExistingExpenses

@Dao
interface LoanExistingExpensesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loanExistingExpenses: LoanExistingExpenses)

    @Query("SELECT * FROM LoanExistingExpenses WHERE viewId = $LOAN_EXISTING_EXPENSES_VIEW_ID")
    suspend fun getLoanExistingExpenses(): LoanExistingExpenses?

    @Query("DELETE FROM LoanExistingExpenses")
    suspend fun deleteLoanExistingExpenses()

    /**
     * Counts only the fixed viewId row, not the whole table, so it returns 0 when that row is
     * absent.
     */
    @Query("SELECT COUNT(*) FROM LoanExistingExpenses WHERE viewId = $LOAN_EXISTING_EXPENSES_VIEW_ID")
    suspend fun countLoanExistingExpenses(): Int
}
