/*
 * Holds upcoming, total, potential savings and paid amounts. Each has flag is set once at
 * construction and is false for zero or negative amounts.
 */
package com.renterio.spend.domain.models

import com.renterio.utilities.Amount

data class BillsOverview(
    val upcoming: Amount,
    val totals: Amount,
    val potentialSavings: Amount,
    val paid: Amount,

    ) {
    val hasUpcoming = upcoming.amount > 0
    val hasPaid = paid.amount > 0
    val hasSavings = potentialSavings.amount > 0
}
