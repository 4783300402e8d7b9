/*
 * Holds the percentage price change; a missing key decodes as 0.0.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentPriceChangeRaw(
    val percentage: Double = 0.0,
)
