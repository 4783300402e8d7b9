/*
 * Reads a java Currency from its code string and writes it back as that code; an unknown code
 * throws.
 */
package com.renterio.utilities

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Currency

internal class CurrencyAdapter {
    @FromJson
    fun fromJson(currencyCode: String): Currency = Currency.getInstance(currencyCode)

    @ToJson
    fun toJson(currency: Currency): String = currency.currencyCode
}
