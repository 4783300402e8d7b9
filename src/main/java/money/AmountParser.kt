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
}
