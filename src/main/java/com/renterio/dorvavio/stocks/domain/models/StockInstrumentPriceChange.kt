package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonClass

/**
 * Represents the price change for a stock instrument.
 */
@JsonClass(generateAdapter = true)
data class StockInstrumentPriceChange(
    val percentage: Double
)
