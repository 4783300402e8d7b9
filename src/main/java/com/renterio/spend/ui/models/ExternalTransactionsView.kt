/*
 * Groups a paged transaction list by day: addSeparators runs Paging's insertSeparators over each
 * pair of neighbouring items and hands the pair to the companion resolvers, which return a
 * HeaderItem or null. A header comes before the first item, another appears wherever two
 * neighbours fall on different days, and none follows the last item.
 */
package com.renterio.spend.ui.models

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import com.renterio.banks.domain.models.Transaction
import app.datetime.formatDayMonthYearOrDefault
import app.datetime.isSameDay
import app.datetime.parseIsoMillis
import java.util.Calendar

sealed class ExternalTransactionsView {
    data class HeaderItem(val title: String) : ExternalTransactionsView()
    data class TransactionItem(val item: Transaction) : ExternalTransactionsView()

    companion object {
        fun resolveBeginningSeparator(transaction: Transaction): ExternalTransactionsView {
            // Only the head header can read TODAY; later day changes always show the formatted
            // date, even for today's items.
            val separator = if (transaction.isToday()) "TODAY" else transaction.getDayMonthYearFormat()
            return HeaderItem(separator)
        }

        fun resolveBetweenSeparator(
            beforeTransaction: Transaction,
            afterTransaction: Transaction,
        ): ExternalTransactionsView? {
            val after = parseIsoMillis(afterTransaction.date)
            val before = parseIsoMillis(beforeTransaction.date)

            // The header takes the later item's day, so neighbours dated the 10th then the 9th get
            // a header for the 9th between them.
            return if (!isSameDay(before, after))
                HeaderItem(afterTransaction.getDayMonthYearFormat())
            else
                null // separator unneeded
        }
    }
}

fun PagingData<ExternalTransactionsView.TransactionItem>.addSeparators(): PagingData<ExternalTransactionsView> {
    return insertSeparators(
        terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
    ) { before, after ->
        when {
            after == null -> null // end no separator

            before == null -> { // head separator
                ExternalTransactionsView.resolveBeginningSeparator(after.item)
            }

            else -> ExternalTransactionsView.resolveBetweenSeparator(before.item, after.item) // separate between
        }
    }
}

fun Transaction.getDayMonthYearFormat(): String {
    return formatDayMonthYearOrDefault(Calendar.SHORT, 2, date, " ")
}
