/*
 * Maps PreviousAddress to and from its row through a LoanRequestTable fixed to
 * LOAN_REQUEST_PREVIOUS_ADDRESS_ID. Unlike the other sections, address and both dates are nullable
 * columns, so reads return null for them instead of failing.
 */
package com.renterio.app.features.switching.database.loan

import android.content.ContentValues
import com.renterio.app.features.switching.models.loan.PreviousAddress

/** The DAO that Room generates for [LoanRequestPreviousAddressDao], over PreviousAddress.Converters. */
class LoanRequestPreviousAddressDao_Impl(database: LoanRequestDatabase) : LoanRequestPreviousAddressDao {
    private val converters = PreviousAddress.Converters()
    private val table = LoanRequestTable(database, "LoanRequestPreviousAddress", LOAN_REQUEST_PREVIOUS_ADDRESS_ID, { previous: PreviousAddress ->
        ContentValues().apply {
            put("viewId", previous.id)
            // These three columns allow NULL. A null ContentValues entry is stored as SQL NULL.
            put("address", converters.convertFromLoanAddress(previous.address))
            put("movedIn", converters.convertFromDate(previous.movedIn))
            put("movedOut", converters.convertFromDate(previous.movedOut))
        }
    }) {
        // A NULL column gives null without the converter being called, so a saved address with no
        // movedOut date reads back with movedOut = null.
        PreviousAddress(
            id = it.getInt(it.getColumnIndexOrThrow("viewId")),
            address = it.text("address")?.let(converters::convertToLoanAddress),
            movedIn = it.text("movedIn")?.let(converters::convertToDate),
            movedOut = it.text("movedOut")?.let(converters::convertToDate),
        )
    }

    /**
     * Replaces the row with the same viewId.
     */
    override suspend fun insert(previousAddress: PreviousAddress) = table.insert(previousAddress)
    override suspend fun get(): PreviousAddress? = table.get()
    override suspend fun delete() = table.delete()
    override suspend fun count(): Int = table.count()
}
