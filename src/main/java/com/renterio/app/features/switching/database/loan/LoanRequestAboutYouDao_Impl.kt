/*
 * Maps LoanRequestAboutYou to and from its row and passes insert, get, delete and count to a
 * LoanRequestTable. The table is bound to LOAN_REQUEST_ABOUT_YOU_ID. The values lambda flattens
 * the model into ContentValues, with enums and amounts converted to text. The row lambda rebuilds
 * the model from a cursor positioned on the matching row.
 */
package com.renterio.app.features.switching.database.loan

import android.content.ContentValues
import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou

/** The DAO that Room generates for [LoanRequestAboutYouDao], over LoanRequestAboutYou.Converters. */
class LoanRequestAboutYouDao_Impl(database: LoanRequestDatabase) : LoanRequestAboutYouDao {
    private val converters = LoanRequestAboutYou.Converters()
    /**
     * get and count look only at the row whose viewId equals LOAN_REQUEST_ABOUT_YOU_ID, while
     * insert writes whatever aboutYou.id holds.
     */
    private val table = LoanRequestTable(database, "LoanRequestAboutYou", LOAN_REQUEST_ABOUT_YOU_ID, { aboutYou: LoanRequestAboutYou ->
        ContentValues().apply {
            // viewId is the primary key, so a second insert with the same id replaces the row.
            put("viewId", aboutYou.id)
            put("title", converters.convertFromTitle(aboutYou.title))
            put("numberOfDependants", converters.convertFromNumberOfDependants(aboutYou.numberOfDependants))
            put("phoneNumber", aboutYou.phoneNumber)
            put("yearsAtAddress", converters.convertFromYearsAtAddress(aboutYou.yearsAtAddress))
            put("residentialStatus", converters.convertFromResidentialStatus(aboutYou.residentialStatus))
            put("rentalMortgageAmount", converters.convertFromAmount(aboutYou.rentalMortgageAmount))
        }
    }) {
        // All these columns are NOT NULL in the schema. Each `!!` throws only if a row holds NULL,
        // which inserts through this DAO do not produce.
        LoanRequestAboutYou(
            id = it.getInt(it.getColumnIndexOrThrow("viewId")),
            title = converters.convertToTitle(it.text("title")!!),
            numberOfDependants = converters.convertToNumberOfDependants(it.text("numberOfDependants")!!),
            phoneNumber = it.text("phoneNumber")!!,
            yearsAtAddress = converters.convertToYearsAtAddress(it.text("yearsAtAddress")!!),
            residentialStatus = converters.convertToResidentialStatus(it.text("residentialStatus")!!),
            rentalMortgageAmount = converters.convertToAmount(it.text("rentalMortgageAmount")!!),
        )
    }

    override suspend fun insert(aboutYou: LoanRequestAboutYou) = table.insert(aboutYou)
    override suspend fun get(): LoanRequestAboutYou? = table.get()
    override suspend fun delete() = table.delete()
    override suspend fun count(): Int = table.count()
}
