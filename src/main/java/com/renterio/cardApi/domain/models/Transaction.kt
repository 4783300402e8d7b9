package com.renterio.cardApi.domain.models

import datetime.formatDayMonthYearOrDefault
import datetime.formatMonthYear
import datetime.isSameDay
import datetime.isSameMonth
import datetime.parseIsoMillis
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
    /**
     * Both checks compare against the current clock at each call, so results change over time.
     */
    fun isThisMonth() = isSameMonth(Calendar.getInstance().timeInMillis, createdAt.parseIsoMillis())

    fun isToday() = isSameDay(Calendar.getInstance().timeInMillis, createdAt.parseIsoMillis())

    fun subTitleDate(
        shouldUseSettlementEstimateIfAvailable: Boolean = false,
    ): String {
        return when {
            // The settlement estimate is used only when requested and non-empty; otherwise
            // createdAt is used.
            shouldUseSettlementEstimateIfAvailable && settlementEstimate.isNotEmpty() -> {
                formatDayMonthYearOrDefault(value = settlementEstimate, " ")
            }
            else -> {
                formatDayMonthYearOrDefault(value = createdAt, " ")
            }
        }
    }

    /**
     * Full standalone month name; also serves as the grouping key for older months.
     */
    val dateFormatted: String
        get() = formatMonthYear(
            dateValue = createdAt,
            textStyle = TextStyle.FULL_STANDALONE
        )
}
