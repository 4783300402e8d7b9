/*
 * Single-row storage for LoanYourPreferences, selected by LOAN_YOUR_PREFERENCES_VIEW_ID; every
 * method suspends, so callers must run it inside a coroutine.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.LoanYourPreferences

@Dao
interface LoanYourPreferencesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loanYourPreferences: LoanYourPreferences)

    /**
     * Returns null if no row has that viewId, for example right after deleteLoanYourPreferences.
     */
    @Query("SELECT * FROM LoanYourPreferences WHERE viewId = $LOAN_YOUR_PREFERENCES_VIEW_ID")
    suspend fun getLoanYourPreferences(): LoanYourPreferences?

    @Query("DELETE FROM LoanYourPreferences")
    suspend fun deleteLoanYourPreferences()

    @Query("SELECT COUNT(*) FROM LoanYourPreferences WHERE viewId = $LOAN_YOUR_PREFERENCES_VIEW_ID")
    suspend fun countLoanYourPreferences(): Int
}
