/*
 * Wraps a sector's name, read from a single-key JSON object.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StockInstrumentCompanySector(
    public val name: String,
)
