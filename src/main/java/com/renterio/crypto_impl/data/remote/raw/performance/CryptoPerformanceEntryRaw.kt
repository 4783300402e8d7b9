/*
 * Converts one decoded price point of a crypto performance series into a domain entry.
 */
package com.renterio.crypto_impl.data.remote.raw.performance

import com.renterio.crypto.domain.models.CryptoPerformanceEntry
import com.renterio.crypto_impl.data.remote.raw.CryptoChangeRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass
import money.AmountParser

@JsonClass(generateAdapter = true)
data class CryptoPerformanceEntryRaw(
  val amount: String,
  val currency: String,
  val ts: String,
  val change: CryptoChangeRaw,
  ) {

  fun toCryptoPerformanceEntry(): CryptoPerformanceEntry {
    // The currency is resolved once and shared by the price and the change, so both carry the same
    // currency. The amount string is parsed by AmountParser, and ts stays a string.
    val currency = Currencies.fromId(currency)
    return CryptoPerformanceEntry(
      price = Amount(AmountParser.parseAmount(amount), currency = currency),
      timestamp = ts,
      change = change.toPriceFluctuation(currency)
    )
  }
}
