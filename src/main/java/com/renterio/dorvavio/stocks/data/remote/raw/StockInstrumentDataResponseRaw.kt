/*
 * Top-level response holding the data object, which defaults when absent.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentDataResponseRaw(
    val data: StockInstrumentDataRaw = StockInstrumentDataRaw()
)
