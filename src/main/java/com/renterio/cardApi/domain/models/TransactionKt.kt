/*
 * Keys each transaction by TODAY, else EARLIER_THIS_MONTH, else dateFormatted. The first match
 * wins, because a transaction from today is also this month.
 */
package com.renterio.cardApi.domain.models

fun List<Transaction>.groupByDate() = asSequence()
        .groupBy {
            when {
                it.isToday() -> TransactionGroup.TODAY.name
                it.isThisMonth() -> TransactionGroup.EARLIER_THIS_MONTH.name
                else -> it.dateFormatted
            }
        }
