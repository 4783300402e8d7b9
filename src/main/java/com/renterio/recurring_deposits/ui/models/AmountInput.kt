/*
 * Holds the state of an amount entry: the entered amount, its validation outcome against lower or
 * upper limits, the origin's balance and name, and a currency.
 */
package com.renterio.recurring_deposits.ui.models

import app.ui.attrs.Icons
import com.renterio.utilities.Amount
import java.util.Currency

data class AmountInput(
    val transferAmount: Amount = Amount(),
    val fieldState: InputFieldState = InputFieldState.Empty,
    val originBalance: Amount? = null,
    val originName: String = "",
    val currency: Currency? = null,
) {
    sealed class InputFieldState {
        data object Empty : InputFieldState()
        data class LessThanLimit(val lowerLimit: Amount) : InputFieldState()
        data class MoreThanLimit(val upperLimit: Amount) : InputFieldState()
        data object Valid : InputFieldState()
    }

    /**
     * Null when no currency is set; otherwise the icon resource id looked up for that currency.
     */
    val currencyIcon: Int? get() = currency?.let { Icons.forCurrency(it).resId }
}
