/*
 * Maps LoanRequestDetails (amount, term and purpose) to and from its row and passes every
 * operation to a LoanRequestTable. The table is fixed to LOAN_REQUEST_DETAILS_ID, and one
 * converters instance is shared by the write and read lambdas.
 */
package com.renterio.app.features.switching.database.loan

import android.content.ContentValues
import com.renterio.app.features.switching.models.loan.LoanRequestDetails

/** The DAO that Room generates for [LoanRequestDetailsDao], over LoanRequestDetails.Converters. */
class LoanRequestDetailsDao_Impl(database: LoanRequestDatabase) : LoanRequestDetailsDao {
    private val converters = LoanRequestDetails.Converters()
    /**
     * get and count match only viewId = LOAN_REQUEST_DETAILS_ID; delete empties the whole table.
     */
    private val table = LoanRequestTable(database, "LoanRequestDetails", LOAN_REQUEST_DETAILS_ID, { details: LoanRequestDetails ->
        ContentValues().apply {
            put("viewId", details.id)
            put("amount", converters.convertFromAmount(details.amount))
            put("term", converters.convertFromLoanTerm(details.term))
            put("purpose", converters.convertFromLoanPurpose(details.purpose))
        }
    }) {
        // The columns are NOT NULL, so `!!` fails only on rows written outside this DAO.
        LoanRequestDetails(
            id = it.getInt(it.getColumnIndexOrThrow("viewId")),
            amount = converters.convertToAmount(it.text("amount")!!),
            term = converters.convertToLoanTerm(it.text("term")!!),
            purpose = converters.convertToLoanPurpose(it.text("purpose")!!),
        )
    }

    /**
     * Replaces any row that has the same viewId.
     */
    override suspend fun insert(details: LoanRequestDetails) = table.insert(details)
    override suspend fun get(): LoanRequestDetails? = table.get()
    override suspend fun delete() = table.delete()
    override suspend fun count(): Int = table.count()
}
