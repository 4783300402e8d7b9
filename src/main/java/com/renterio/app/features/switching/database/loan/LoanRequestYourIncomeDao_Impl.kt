/*
 * Maps LoanRequestYourIncome to and from its row and passes insert, get, delete and count to a
 * LoanRequestTable keyed by LOAN_REQUEST_YOUR_INCOME_ID. Income, employment status and industry go
 * through the Converter both ways, while employerName is stored as plain text.
 */
package com.renterio.app.features.switching.database.loan

import android.content.ContentValues
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome

/** The DAO that Room generates for [LoanRequestYourIncomeDao], over LoanRequestYourIncome.Converter. */
class LoanRequestYourIncomeDao_Impl(database: LoanRequestDatabase) : LoanRequestYourIncomeDao {
    private val converters = LoanRequestYourIncome.Converter()
    /**
     * Reads and counts see only the row whose viewId equals LOAN_REQUEST_YOUR_INCOME_ID.
     */
    private val table = LoanRequestTable(database, "LoanRequestYourIncome", LOAN_REQUEST_YOUR_INCOME_ID, { income: LoanRequestYourIncome ->
        ContentValues().apply {
            put("viewId", income.id)
            put("income", converters.convertFromAmount(income.income))
            put("employmentStatus", converters.convertFromEmploymentStatus(income.employmentStatus))
            // Stored as is, with no converter; the column is NOT NULL.
            put("employerName", income.employerName)
            put("employmentIndustry", converters.convertFromEmploymentIndustry(income.employmentIndustry))
        }
    }) {
        // Each column is NOT NULL, so `!!` throws only on a NULL stored outside this DAO.
        LoanRequestYourIncome(
            id = it.getInt(it.getColumnIndexOrThrow("viewId")),
            income = converters.convertToAmount(it.text("income")!!),
            employmentStatus = converters.convertToEmploymentStatus(it.text("employmentStatus")!!),
            employerName = it.text("employerName")!!,
            employmentIndustry = converters.convertToEmploymentIndustry(it.text("employmentIndustry")!!),
        )
    }

    /**
     * CONFLICT_REPLACE overwrites the existing row with the same viewId.
     */
    override suspend fun insert(yourIncome: LoanRequestYourIncome) = table.insert(yourIncome)
    override suspend fun get(): LoanRequestYourIncome? = table.get()
    override suspend fun delete() = table.delete()
    override suspend fun count(): Int = table.count()
}
