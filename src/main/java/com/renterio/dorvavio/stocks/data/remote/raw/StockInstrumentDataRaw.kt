/*
 * Wrapper for the stock object; an absent stock becomes empty details.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentDataRaw(
    val stock: StockInstrumentDetailsRaw = StockInstrumentDetailsRaw()
)
