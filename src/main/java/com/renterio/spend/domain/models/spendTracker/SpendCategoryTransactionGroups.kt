package com.renterio.spend.domain.models.spendTracker

import app.datetime.formatDaysAgo
import app.datetime.isSameDay
import app.datetime.parseIsoMillis
import com.renterio.utilities.Amount
import java.util.Calendar

/**
 * Bundles the transactions that share one date string with their total; isToday compares the
 * parsed ISO date with the current time by calendar day.
 */
data class SpendCategoryTransactionGroups(
    val date: String,
    val total: Amount,
    val transactions: List<SpendCategoryTransaction>
) {
    fun isToday(): Boolean = isSameDay(Calendar.getInstance().timeInMillis, parseIsoMillis(date))

    fun toDaysDifference(): String = formatDaysAgo(date, "")
}
