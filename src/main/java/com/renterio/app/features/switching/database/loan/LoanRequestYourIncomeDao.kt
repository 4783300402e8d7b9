/*
 * Single-row storage for LoanRequestYourIncome at LOAN_REQUEST_YOUR_INCOME_ID; all four calls
 * suspend and run through Room.
 */
package com.renterio.app.features.switching.database.loan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome

@Dao
interface LoanRequestYourIncomeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(yourIncome: LoanRequestYourIncome)

    /**
     * Returns null until a row with this viewId is inserted, and again after delete.
     */
    @Query("SELECT * FROM LoanRequestYourIncome WHERE viewId = $LOAN_REQUEST_YOUR_INCOME_ID")
    suspend fun get(): LoanRequestYourIncome?

    @Query("DELETE FROM LoanRequestYourIncome")
    suspend fun delete()

    /**
     * Counts just that one row.
     */
    @Query("SELECT COUNT(*) FROM LoanRequestYourIncome WHERE viewId = $LOAN_REQUEST_YOUR_INCOME_ID")
    suspend fun count(): Int
}
