/*
 * Holds a list of StockInfoRaw entries, which is empty when constructed without arguments.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SymbolsDataRaw(
    val data: List<StockInfoRaw> = listOf(),
)
