/*
 * Formats an amount as currency with a new NumberFormat on each call, so no formatter state is
 * shared between calls.
 */
package money

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats money values with the currency symbol of the given locale.
 */
object AmountFormatter {
    fun format(
        amount: Double,
        currency: Currency,
        locale: Locale,
        minimumFractionDigits: Int,
        maximumFractionDigits: Int
    ): String {
        val numberFormat = NumberFormat.getCurrencyInstance(locale)
        // This replaces the locale's own currency. The symbol then follows currency, while
        // grouping and decimal marks follow locale.
        numberFormat.currency = currency
        numberFormat.minimumFractionDigits = minimumFractionDigits
        // If maximum is set below minimum, NumberFormat lowers the minimum to match. For example,
        // with min 2 and max 2, 1234.5 prints its digits as 1,234.50 in Locale.UK.
        numberFormat.maximumFractionDigits = maximumFractionDigits
        return numberFormat.format(amount)
    }
}
