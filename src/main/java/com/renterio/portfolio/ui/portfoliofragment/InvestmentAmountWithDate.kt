/*
 * Holds a total amount paired with a date string; both fields have defaults.
 */
package com.renterio.portfolio.ui.portfoliofragment

import com.renterio.utilities.Amount

data class InvestmentAmountWithDate(
    val totalAmount: Amount = Amount.defaultAmount(),
    val date: String = String(),
) {
    companion object
}
