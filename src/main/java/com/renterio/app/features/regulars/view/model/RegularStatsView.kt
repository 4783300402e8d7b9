/*
 * Builds the statistics block of a regular expense: the six-month total, the highest transaction
 * and that transaction's month and year. The factory yields null unless both statistics are
 * present. The date is formatted only when it is first read.
 */
package com.renterio.app.features.regulars.view.model

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.toMonthYearFormat
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

/**
 * highestTransactionDate is a plain constructor parameter, not a property, and is reachable only
 * through the lazy initializer below.
 */
class RegularStatsView(
    val id: String,
    val totalAmount: Amount?,
    val highestAmount: Amount?,
    highestTransactionDate: String?) {

    companion object {
        fun fromRegularExpense(regularExpense: RegularExpense): RegularStatsView? =
            if (regularExpense.sixMonthTotal != null && regularExpense.highestTransaction != null)
                RegularStatsView(
                    id = regularExpense.id.toSafeString(),
                    totalAmount = regularExpense.sixMonthTotal,
                    highestAmount = regularExpense.highestTransaction.amount,
                    highestTransactionDate = regularExpense.highestTransaction.date
                )
            else null
    }

    /**
     * Computed once on first read from the ISO8601_SIMPLE date and cached after that, so the date
     * is parsed only once.
     */
    val highestDateFormatted: String by lazy {
        toMonthYearFormat(highestTransactionDate.toSafeString(), DateFormat.ISO8601_SIMPLE)
    }
}
