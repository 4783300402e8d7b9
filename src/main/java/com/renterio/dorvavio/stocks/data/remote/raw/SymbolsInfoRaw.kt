/*
 * Middle layer wrapping a SymbolsDataRaw, which defaults to an empty instance.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SymbolsInfoRaw(
    val symbols: SymbolsDataRaw = SymbolsDataRaw(),
)
