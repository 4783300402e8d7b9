package app.core2

import com.renterio.utilities.Currencies

/**
 * Makes the given currency the default that CurrencyConfig hands to every reader.
 */
class AppEventLogger {
    operator fun invoke(currency: Currencies) {
        CurrencyConfig.currency = currency
    }
}
