/*
 * Holds one stock's symbol, price and company as read from JSON; every field has a default, so
 * absent keys still yield an object.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInfoRaw(
    val symbol: String = String(),
    val price: StockInstrumentPriceRaw = StockInstrumentPriceRaw(),
    val company: StockInstrumentCompanyRaw = StockInstrumentCompanyRaw()
)
