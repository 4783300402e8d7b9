package com.renterio.dorvavio.stocks.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

/**
 * Represents the price for a stock instrument.
 */
@JsonClass(generateAdapter = true)
data class StockInstrumentPrice(
    val amount: Amount,
    val change: StockInstrumentPriceChange
)
