package com.renterio.dorvavio.stocks.data.remote.raw

import moshi.JsonClass

/**
 * A missing stock field falls back to an all-default StockInstrumentDetailsRaw.
 */
@JsonClass(generateAdapter = true)
data class StockInstrumentDataRaw(
    val stock: StockInstrumentDetailsRaw = StockInstrumentDetailsRaw()
)
