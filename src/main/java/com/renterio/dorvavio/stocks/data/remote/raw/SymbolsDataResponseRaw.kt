/*
 * Top-level response holding a SymbolsInfoRaw, which is default-constructed when not supplied.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SymbolsDataResponseRaw(
    val data: SymbolsInfoRaw = SymbolsInfoRaw(),
)
