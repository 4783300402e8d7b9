/*
 * Converts a raw currency conversion rate into the domain model, resolving base and target through
 * Currencies.fromId and wrapping ratio in a BigDecimal.
 */
package app.currencyrate

import com.renterio.investments.stocks.investwithdraw.entity.CurrencyConversionRateRaw
import com.renterio.investments.stocks.investwithdraw.model.CurrencyConversionRate
import com.renterio.utilities.Currencies
import java.math.BigDecimal

fun CurrencyConversionRateRaw.toCurrencyConversionRate(): CurrencyConversionRate {
    return CurrencyConversionRate(
        Currencies.fromId(this@toCurrencyConversionRate.base),
        Currencies.fromId(this@toCurrencyConversionRate.target),
        BigDecimal(this@toCurrencyConversionRate.ratio)
    )
}
