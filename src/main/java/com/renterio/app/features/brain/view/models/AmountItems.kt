/*
 * Pairs a pay-days item with a quantity and a saving amount.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

data class AmountItems(
    val payDaysItem: PayDaysItems,
    val quantity: Int,
    val savingAmount: Amount
)
