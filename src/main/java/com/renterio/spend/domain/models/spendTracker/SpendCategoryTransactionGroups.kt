package com.renterio.spend.domain.models.spendTracker

import datetime.formatDaysAgo
import datetime.isSameDay
import datetime.parseIsoMillis
import com.renterio.utilities.Amount
import java.util.Calendar

data class SpendCategoryTransactionGroups(
    val date: String,
    val total: Amount,
    val transactions: List<SpendCategoryTransaction>
) {
    /**
     * Reads the current clock on every call, so the result for one group changes after midnight.
     */
    fun isToday(): Boolean = Calendar.getInstance().timeInMillis.isSameDay(date.parseIsoMillis())

    fun toDaysDifference(): String = date.formatDaysAgo("")
}
