/*
 * Keeps one NewLoan row at NEW_LOAN_VIEW_ID. Insert overwrites on conflict, get returns the row or
 * null, and count shows whether the row exists.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.NewLoan

@Dao
interface NewLoanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(home: NewLoan)

    @Query("SELECT * FROM NewLoan WHERE viewId = $NEW_LOAN_VIEW_ID")
    suspend fun getNewLoan(): NewLoan?

    @Query("DELETE FROM NewLoan")
    suspend fun deleteNewLoan()

    /**
     * Ignores rows that have any other viewId.
     */
    @Query("SELECT COUNT(*) FROM NewLoan WHERE viewId = $NEW_LOAN_VIEW_ID")
    suspend fun countNewLoan(): Int
}
