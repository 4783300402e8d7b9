/*
 * Turns a regular expense's six-month total and highest transaction into a display model whose
 * date text is formatted on demand.
 */
package com.renterio.regulars_impl.ui.models

import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.DateFormat
import app.datetime.formatMonthYearDelimited
import java.time.format.TextStyle

class RegularStatsView(
    val id: String,
    val totalAmount: Amount?,
    val highestAmount: Amount?,
    highestTransactionDate: String?,
) {
    /**
     * Formatted once on first access with a full standalone month style; a null date is passed on
     * as an empty string.
     */
    val highestDateFormatted:String by lazy {
        formatMonthYearDelimited(
            highestTransactionDate ?: "",
            DateFormat.ISO8601_SIMPLE,
            style = TextStyle.FULL_STANDALONE
        )
    }

    companion object {
        fun fromRegularExpense(regularExpense: RegularExpense): RegularStatsView? {
            // Returns null unless both the six-month total and the highest transaction are
            // present, so callers get either full stats or none.
            return if (regularExpense.sixMonthTotal != null && regularExpense.highestTransaction != null) {
                RegularStatsView(
                    id = regularExpense.id,
                    totalAmount = regularExpense.sixMonthTotal,
                    highestAmount = regularExpense.highestTransaction!!.amount,
                    highestTransactionDate = regularExpense.highestTransaction!!.date
                )
            } else null
        }
    }
}
