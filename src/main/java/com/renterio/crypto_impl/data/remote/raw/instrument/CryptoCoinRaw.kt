/*
 * Maps the raw coin payload to the domain CryptoCoin, filling gaps with empty strings, a default
 * amount or an unchanged fluctuation.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto.domain.models.CoinStat
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceRaw
import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass
import money.AmountParser

@JsonClass(generateAdapter = true)
public data class CryptoCoinRaw(
    val uri: String? = null,
    val symbol: String? = null,
    val price: CryptoCoinPriceRaw? = null,
    val details: CryptoCoinDetailsRaw? = null,
    val performance: List<CryptoPerformanceRaw>? = null,
) {
    public fun toCryptoCoin(): CryptoCoin = CryptoCoin(
        name = details?.name.orEmpty(),
        symbol = symbol.orEmpty(),
        logoUrl = details?.logo.orEmpty(),
        price = price?.let {
            // A missing amount is handed to the parser as an empty string; only a missing price
            // object falls back to Amount.defaultAmount.
            Amount(
                amount = AmountParser.parseAmount(it.amount.orEmpty()),
                currency = Currencies.fromId(it.currency),
            )
        } ?: Amount.defaultAmount(),
        fluctuation = price?.change?.toPriceFluctuation(null) ?: PriceFluctuation.Unchanged(),
        about = details?.about,
        stats = details?.stats?.mapNotNull { raw ->
            val label = raw.label
            val value = raw.value
            // Entries with a null or blank label or value are dropped; for example, label Rank
            // with a value of a single space is skipped. A missing stats list stays null rather
            // than becoming empty.
            if (label != null && !label.isBlank() && value != null && !value.isBlank()) {
                CoinStat(title = label, value = value)
            } else {
                null
            }
        },
        performance = performance?.map { it.toCryptoPerformance() },
    )
}
