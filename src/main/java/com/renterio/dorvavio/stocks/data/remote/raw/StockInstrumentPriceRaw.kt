/*
 * Decodes a stock price, its currency code and its nested change from JSON, with defaults for
 * missing keys, then maps them to the domain StockInstrumentPrice.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.renterio.dorvavio.stocks.domain.models.StockInstrumentPrice
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentPriceChange
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentPriceRaw(
    val amount: Double = 0.0,
    val currency: String = "",
    val change: StockInstrumentPriceChangeRaw = StockInstrumentPriceChangeRaw(),
) {
    /**
     * The currency string is resolved through Currencies.fromId, and only the change percentage is
     * copied into the domain change.
     */
    fun toDomainModel(): StockInstrumentPrice =
        StockInstrumentPrice(
            amount = Amount(amount = amount, currency = Currencies.fromId(currency)),
            change = change.run { StockInstrumentPriceChange(percentage = percentage) },
        )
}
