/*
 * Builds the rows of a transaction list, where each row is either a transaction or a separator
 * title. resolveBeginningSeparator gives the heading for the first transaction, and
 * resolveBetweenSeparator decides whether a new heading goes between two neighbours.
 */
package com.renterio.card.ui.models

import com.renterio.cardApi.domain.models.Transaction
import app.datetime.isSameMonth
import app.datetime.parseIsoMillis

sealed class TransactionsState {

    data class TransactionItem(
        val item: Transaction,
    ) : TransactionsState()

    data class SeparatorItem(
        val title: String,
    ) : TransactionsState()

    companion object {
        fun resolveBeginningSeparator(transaction: Transaction): TransactionsState {
            val title = when {
                transaction.isToday() -> "TODAY"
                transaction.isThisMonth() -> "EARLIER_THIS_MONTH"
                else -> transaction.dateFormatted
            }
            return SeparatorItem(title)
        }

        // Returns null when both transactions fall under the same separator.
        fun resolveBetweenSeparator(
            beforeTransaction: Transaction,
            afterTransaction: Transaction,
        ): TransactionsState? {
            val afterDate = parseIsoMillis(afterTransaction.createdAt)
            val beforeDate = parseIsoMillis(beforeTransaction.createdAt)

            val sameMonth = isSameMonth(beforeDate, afterDate)

            return if (sameMonth) {
                // Within one month a heading is added only at the switch from today to earlier
                // days. For example, before created today and after created on an earlier day of
                // the current month gives EARLIER_THIS_MONTH.
                if (afterTransaction.isThisMonth() && !afterTransaction.isToday() && beforeTransaction.isToday()) {
                    SeparatorItem("EARLIER_THIS_MONTH")
                } else null
            } else {
                SeparatorItem(afterTransaction.dateFormatted)
            }
        }
    }
}
