/*
 * Symbol, price and company of a stock instrument, read and written as JSON through Moshi.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentInfo(
    val symbol: String,
    val price: StockInstrumentPrice,
    val company: StockInstrumentCompany
)
