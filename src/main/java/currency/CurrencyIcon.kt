package currency

import androidx.annotation.DrawableRes
import com.renterio.app.R
import java.util.Currency

/**
 * The currency sign drawn at the start of an amount field, by the amount's currency. Currencies
 * without their own sign show the pound, the app's home currency.
 */
enum class CurrencyIcon(val currencyCode: String, @DrawableRes val iconRes: Int) {
    GBP("GBP", R.drawable.ic_pound),
    EUR("EUR", R.drawable.ic_euro);

    companion object {
        fun fromCurrency(currency: Currency): CurrencyIcon =
            values().firstOrNull { it.currencyCode == currency.currencyCode } ?: GBP
    }
}
