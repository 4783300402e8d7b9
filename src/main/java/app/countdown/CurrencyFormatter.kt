package app.countdown

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

    class CurrencyFormatter(private val context: Context) : ClickListener() {
        override fun format(f: Float?, s: String?): String? {
            return try {
                // Zero or null produces null, not an empty string.
                if (f == 0f || f == null) return null
                //set the locale to use device info and language
                val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
                //return formatted value with currancy according to device settings
                val formattedValue = NumberFormat.getCurrencyInstance(locale) as? DecimalFormat
                //map provided symbol with valid currency if valid currency is not exist then set the symbol as it is
                try {
                    // A code that Currency rejects falls through to using s as the literal symbol.
                    // A null s throws NullPointerException, which the outer catch turns into "".
                    Currency.getInstance(s)
                } catch (e: IllegalArgumentException) {
                    null
                }?.also {
                    formattedValue?.currency = it
                } ?: kotlin.run {
                    val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
                    decimalFormatSymbols.currencySymbol = s
                    formattedValue?.decimalFormatSymbols = decimalFormatSymbols
                }
                // Null when the locale's currency format is not a DecimalFormat.
                formattedValue?.format(f)
            } catch (e: Exception) {
                ""
            }
        }
    }
