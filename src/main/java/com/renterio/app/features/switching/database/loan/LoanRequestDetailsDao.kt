/*
 * Holds one LoanRequestDetails row at viewId LOAN_REQUEST_DETAILS_ID. Insert overwrites on
 * conflict, get returns the row or null, count returns 0 when the row is missing, and delete
 * clears the whole table.
 */
package com.renterio.app.features.switching.database.loan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.loan.LoanRequestDetails

@Dao
interface LoanRequestDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(details: LoanRequestDetails)

    @Query("SELECT * FROM LoanRequestDetails WHERE viewId = $LOAN_REQUEST_DETAILS_ID")
    suspend fun get(): LoanRequestDetails?

    @Query("DELETE FROM LoanRequestDetails")
    suspend fun delete()

    @Query("SELECT COUNT(*) FROM LoanRequestDetails WHERE viewId = $LOAN_REQUEST_DETAILS_ID")
    suspend fun count(): Int
}
