/*
 * Holds one bank transaction whose equality and hash come only from its id, passed to
 * TransactionBase as the tag; its date string feeds a month-year formatter with a space delimiter
 * and a same-day check.
 */
package com.renterio.banks.domain.models

import app.datetime.formatMonthYearDelimited
import app.datetime.isSameDay
import app.datetime.parseIsoMillis
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.DateFormat
import java.util.Calendar

data class Transaction(
    val description: String,
    val type: TransactionType,
    val amount: Amount,
    val id: String,
    val status: String,
    val date: String,
    val logo: String,
    val emoji: String?,
    val institution: String,
    val image: String
) : TransactionBase(id) {
    fun getMonthlyFormatted() =
        formatMonthYearDelimited(
            date,
            DateFormat.ISO8601_SIMPLE,
            delimiter = " "
        )

    fun isToday(): Boolean {
        // The current time is read fresh on each call, so the result can change as the day rolls
        // over.
        return isSameDay(Calendar.getInstance().timeInMillis, parseIsoMillis(date))
    }
}
