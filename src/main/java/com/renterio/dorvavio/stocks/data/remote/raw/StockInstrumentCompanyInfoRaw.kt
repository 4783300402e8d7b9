/*
 * Holds one name and value pair of company information, each defaulting when its JSON key is
 * absent.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentCompanyInfoRaw(
    val name: String = String(),
    val value: String = String()
)
