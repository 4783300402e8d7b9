/*
 * Names the two group keys that groupByDate uses for recent transactions.
 */
package com.renterio.cardApi.domain.models

enum class TransactionGroup {
    TODAY, EARLIER_THIS_MONTH
}
