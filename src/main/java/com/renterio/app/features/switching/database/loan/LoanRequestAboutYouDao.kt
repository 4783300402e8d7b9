/*
 * Holds one LoanRequestAboutYou row at viewId LOAN_REQUEST_ABOUT_YOU_ID; insert replaces on
 * conflict and get returns null when the row is absent.
 */
package com.renterio.app.features.switching.database.loan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou

@Dao
interface LoanRequestAboutYouDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(aboutYou: LoanRequestAboutYou)

    @Query("SELECT * FROM LoanRequestAboutYou WHERE viewId = $LOAN_REQUEST_ABOUT_YOU_ID")
    suspend fun get(): LoanRequestAboutYou?

    @Query("DELETE FROM LoanRequestAboutYou")
    suspend fun delete()

    /**
     * Only the fixed row is counted, while delete removes every row in the table.
     */
    @Query("SELECT COUNT(*) FROM LoanRequestAboutYou WHERE viewId = $LOAN_REQUEST_ABOUT_YOU_ID")
    suspend fun count(): Int
}
