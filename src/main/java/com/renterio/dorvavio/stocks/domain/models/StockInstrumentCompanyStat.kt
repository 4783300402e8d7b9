/*
 * One company stat: a name, a string value, a description, and a StatSectionKey that gives its
 * kind.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StockInstrumentCompanyStat(
    public val name: String,
    public val value: String,
    public val description: String,
    public val key: StatSectionKey,
)
