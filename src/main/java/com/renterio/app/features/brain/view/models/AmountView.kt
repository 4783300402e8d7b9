/*
 * Holds a balance, defaulting to Amount(), and formats it as currency for a given locale.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount
import java.util.Locale

data class AmountView(
    val balance: Amount = Amount(),
) {
    fun toAmountFormatted(locale: Locale): String {
        return balance.formatCurrency(locale)
    }
}
