/*
 * Closed set of amount validation failures: limit breaches carry the bound Amount, while balance
 * and unit shortfalls carry no data.
 */
package com.renterio.investments.order.defineorder.ui.models

import com.renterio.utilities.Amount

sealed class ValidationError {
    data class AmountTooHigh(val maxAmount: Amount) : ValidationError()
    data class AmountTooLow(val minAmount: Amount) : ValidationError()
    object InsufficientBalance : ValidationError()
    object InsufficientUnits : ValidationError()
}
