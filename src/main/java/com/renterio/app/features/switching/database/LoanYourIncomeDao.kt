/*
 * Saves and loads the single LoanYourIncome row at LOAN_YOUR_INCOME_VIEW_ID and replaces it when
 * keys conflict.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.LoanYourIncome

@Dao
interface LoanYourIncomeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(home: LoanYourIncome)

    @Query("SELECT * FROM LoanYourIncome WHERE viewId = $LOAN_YOUR_INCOME_VIEW_ID")
    suspend fun getLoanYourIncome(): LoanYourIncome?

    @Query("DELETE FROM LoanYourIncome")
    suspend fun deleteLoanYourIncome()

    /**
     * Returns 0 before the first insert or after deleteLoanYourIncome, which removes all rows
     * whatever their viewId.
     */
    @Query("SELECT COUNT(*) FROM LoanYourIncome WHERE viewId = $LOAN_YOUR_INCOME_VIEW_ID")
    suspend fun countLoanYourIncome(): Int
}
