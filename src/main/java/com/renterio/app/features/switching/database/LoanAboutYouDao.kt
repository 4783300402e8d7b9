/*
 * Stores and reads one LoanAboutYou row, selected by the viewId in LOAN_ABOUT_YOU_VIEW_ID. Insert
 * overwrites a row whose key conflicts, get returns that row or null, count returns 0 when it is
 * missing, and delete empties the whole table.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.LoanAboutYou

@Dao
interface LoanAboutYouDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loanAboutYou: LoanAboutYou)

    @Query("SELECT * FROM LoanAboutYou WHERE viewId = $LOAN_ABOUT_YOU_VIEW_ID")
    suspend fun getLoanAboutYou(): LoanAboutYou?

    @Query("DELETE FROM LoanAboutYou")
    suspend fun deleteLoanAboutYou()

    @Query("SELECT COUNT(*) FROM LoanAboutYou WHERE viewId = $LOAN_ABOUT_YOU_VIEW_ID")
    suspend fun countLoanAboutYou(): Int
}
