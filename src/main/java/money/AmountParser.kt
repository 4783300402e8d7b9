package money

import app.core2.CurrencyConfig
import java.util.Currency

/**
 * Reads the string fields of raw amounts from the API.
 */
object AmountParser {
    /**
     * Text that is not a number gives 0.0.
     */
    fun parseAmount(raw: String): Double = raw.trim().toDoubleOrNull() ?: 0.0

    /**
     * Any ISO 4217 code is accepted; a code that is not one gives the app's configured currency.
     */
    fun parseCurrency(currency: String): Currency = try {
        Currency.getInstance(currency)
    } catch (e: IllegalArgumentException) {
        Currency.getInstance(CurrencyConfig.currency.name)
    }

    /**
     * A formatted amount as a chart label: the no-break spaces some locales put between the symbol
     * and the number become plain spaces, the ends are trimmed, and blank text gives null.
     */
    fun cleanLabel(label: String?): String? =
        label?.replace('\u00A0', ' ')?.replace('\u202F', ' ')?.trim()?.takeIf { it.isNotEmpty() }
}
