/*
 * Immutable company profile that StockInstrumentCompanyJsonAdapter builds from JSON. Every
 * property is non-null, so a missing or null field makes parsing fail.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StockInstrumentCompany(
    public val logo: String,
    public val name: String,
    public val sector: StockInstrumentCompanySector,
    public val info: List<StockInstrumentCompanyInfo>,
    public val stats: List<StockInstrumentCompanyStat>,
    public val about: String,
)
