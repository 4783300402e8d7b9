package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonClass

/**
 * One name/value line about the company (read by StockInstrumentCompanyInfoJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class StockInstrumentCompanyInfo(
    val name: String,
    val value: String,
)
