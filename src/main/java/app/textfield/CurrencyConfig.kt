package app.textfield

import com.renterio.ui.compose.textfield.currency.CurrencyInputFilter
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * How a currency text field reads and shows an amount: the number symbols of the locale (decimal
 * and grouping separators, for CurrencyVisualTransformation) and the formatter that accepts an
 * edit (its text, with the separator normalised) or refuses it (null).
 */
class CurrencyConfig(
    val symbols: DecimalFormatSymbols,
    val formatter: Formatter,
) {
    fun interface Formatter {
        fun format(text: String): String?
    }

    companion object {
        /** Money amounts: up to [INTEGER_DIGITS] whole digits and two decimals, in the default locale. */
        fun default(): CurrencyConfig {
            val symbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
            val filter = CurrencyInputFilter(INTEGER_DIGITS, FRACTION_DIGITS, symbols.decimalSeparator)
            return CurrencyConfig(symbols, Formatter { filter.sanitize(it) })
        }

        private const val INTEGER_DIGITS = 7
        private const val FRACTION_DIGITS = 2
    }
}
