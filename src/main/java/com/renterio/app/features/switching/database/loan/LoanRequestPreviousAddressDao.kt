/*
 * Keeps one PreviousAddress row, stored in the table LoanRequestPreviousAddress at viewId
 * LOAN_REQUEST_PREVIOUS_ADDRESS_ID, with a replace-on-conflict insert.
 */
package com.renterio.app.features.switching.database.loan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.loan.PreviousAddress

@Dao
interface LoanRequestPreviousAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(previousAddress: PreviousAddress)

    /**
     * Room checks this table name at compile time, so it must match the table name declared for
     * PreviousAddress.
     */
    @Query("SELECT * FROM LoanRequestPreviousAddress WHERE viewId = $LOAN_REQUEST_PREVIOUS_ADDRESS_ID")
    suspend fun get(): PreviousAddress?

    @Query("DELETE FROM LoanRequestPreviousAddress")
    suspend fun delete()

    @Query("SELECT COUNT(*) FROM LoanRequestPreviousAddress WHERE viewId = $LOAN_REQUEST_PREVIOUS_ADDRESS_ID")
    suspend fun count(): Int
}
