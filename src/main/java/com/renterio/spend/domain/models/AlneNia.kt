/*
 * Holds a month's paid, upcoming and total amounts together with a progress value.
 */
package com.renterio.spend.domain.models

import com.renterio.utilities.Amount

data class AlneNia(
    val paidAmount: Amount = Amount(),
    val upcomingAmount: Amount = Amount(),
    val total: Amount = Amount(),
    val progress: Float = 0f,
    val month: String = ""
) {
    /**
     * Set once at construction. Because it is declared in the body, it stays out of data-class
     * equals and hashCode.
     */
    val areAllPaid = total.amount.equals(paidAmount.amount)
}
