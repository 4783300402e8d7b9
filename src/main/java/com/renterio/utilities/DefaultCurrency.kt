package com.renterio.utilities

import app.core2.CurrencyConfig

/**
 * Makes [currency] the default that CurrencyConfig hands to every reader (amounts, formatters).
 */
fun setDefaultCurrency(currency: Currencies) {
    CurrencyConfig.currency = currency
}

/** The default currency that CurrencyConfig holds now (GBP unless [setDefaultCurrency] changed it). */
val DEFAULT_CURRENCY: Currencies
    get() = CurrencyConfig.currency
