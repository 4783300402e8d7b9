/*
 * Holds one suggested row: a spending item, how many fit, and the saved amount.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import com.renterio.utilities.Amount

internal data class AmountItems(
    val payDaysItem: PayDaysItems, val quantity: Int, val savingAmount: Amount
)
