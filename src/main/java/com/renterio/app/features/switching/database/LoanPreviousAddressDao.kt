/*
 * Keeps one LoanPreviousAddress row under LOAN_PREVIOUS_ADDRESS_VIEW_ID; saving again with a
 * conflicting key overwrites the row rather than failing.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.LoanPreviousAddress

@Dao
interface LoanPreviousAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loanPreviousAddress: LoanPreviousAddress)

    /**
     * Returns null when nothing is saved; the constant is pasted into the SQL, so the condition
     * reads viewId = 1.
     */
    @Query("SELECT * FROM LoanPreviousAddress WHERE viewId = $LOAN_PREVIOUS_ADDRESS_VIEW_ID")
    suspend fun getLoanPreviousAddress(): LoanPreviousAddress?

    @Query("DELETE FROM LoanPreviousAddress")
    suspend fun deleteLoanPreviousAddress()

    @Query("SELECT COUNT(*) FROM LoanPreviousAddress WHERE viewId = $LOAN_PREVIOUS_ADDRESS_VIEW_ID")
    suspend fun countLoanPreviousAddress(): Int
}
