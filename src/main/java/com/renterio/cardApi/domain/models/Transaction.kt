/*
 * Models one card transaction whose date helpers read the createdAt string, or settlementEstimate
 * when asked. isToday and isThisMonth compare the parsed createdAt with the current time from
 * Calendar.
 */
package com.renterio.cardApi.domain.models

import app.datetime.formatDayMonthYearOrDefault
import app.datetime.formatMonthYear
import app.datetime.isSameDay
import app.datetime.isSameMonth
import app.datetime.parseIsoMillis
import com.renterio.utilities.Amount
import java.time.format.TextStyle
import java.util.Calendar

data class Transaction(
    val id: String,
    val title: String = "",
    val amount: Amount = Amount(),
    val type: TransactionType = TransactionType.UNKNOWN,
    val status: TransactionStatus = TransactionStatus.UNKNOWN,
    val createdAt: String = "",
    val settlementEstimate: String = ""
) {
    fun isThisMonth() = isSameMonth(Calendar.getInstance().timeInMillis, parseIsoMillis(createdAt))

    fun isToday() = isSameDay(Calendar.getInstance().timeInMillis, parseIsoMillis(createdAt))

    fun subTitleDate(
        shouldUseSettlementEstimateIfAvailable: Boolean = false,
    ): String {
        return when {
            // The estimate is used only when the caller asks for it and it is non-empty. Otherwise
            // createdAt, whose default is also empty, is formatted.
            shouldUseSettlementEstimateIfAvailable && settlementEstimate.isNotEmpty() -> {
                formatDayMonthYearOrDefault(0, 4, settlementEstimate, " ")
            }
            else -> {
                formatDayMonthYearOrDefault(0, 4, createdAt, " ")
            }
        }
    }

    /**
     * Recomputed on each access, and used by groupByDate as the key for transactions older than
     * this month.
     */
    val dateFormatted: String
        get() = formatMonthYear(
            timestamp = createdAt,
            textStyle = TextStyle.FULL_STANDALONE
        )
}
