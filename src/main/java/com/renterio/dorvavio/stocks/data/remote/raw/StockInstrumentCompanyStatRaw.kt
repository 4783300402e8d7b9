/*
 * One parsed company statistic; the three strings default to empty, while key has no default and
 * is required.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentCompanyStatRaw(
    val name: String = "",
    val value: String = "",
    val description: String = "",
    val key: StatSectionKeyRaw
)
