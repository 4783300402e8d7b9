/*
 * Holds a sector name from JSON, empty when the key is absent.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentCompanySectorRaw(
  val name: String = ""
)
