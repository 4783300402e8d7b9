/*
 * Describes a company as it arrives in the remote JSON and converts it into the domain
 * StockInstrumentCompany. Every property has a default, so a payload with some keys missing still
 * decodes. toStockInstrumentCompany copies each value across and builds one domain sector, info or
 * stat object for each raw one.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.renterio.dorvavio.stocks.domain.models.StatSectionKey
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentCompany
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentCompanyInfo
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentCompanySector
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentCompanyStat
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with StockInstrumentCompanyRawJsonAdapter, which falls back on
 * these defaults when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class StockInstrumentCompanyRaw(
  // The logo
  val logo: String = "",
  // The company name
  val name: String = "",
  // The company sector
  val sector: StockInstrumentCompanySectorRaw = StockInstrumentCompanySectorRaw(),
  // The company information
  val info: List<StockInstrumentCompanyInfoRaw> = emptyList(),
  // The stats
  val stats: List<StockInstrumentCompanyStatRaw> = emptyList(),
  // The about information
  val about: String = "",
) {
  fun toStockInstrumentCompany(): StockInstrumentCompany {
    return StockInstrumentCompany(
      logo = this.logo,
      name = this.name,
      sector = this.sector.let { StockInstrumentCompanySector(name = it.name) },
      info = this.info.map { StockInstrumentCompanyInfo(name = it.name, value = it.value) },
      stats = this.stats.map {
        StockInstrumentCompanyStat(
          name = it.name,
          value = it.value,
          description = it.description,
          key = when (it.key) {
            StatSectionKeyRaw.OPEN_PRICE -> StatSectionKey.OPEN_PRICE
            StatSectionKeyRaw.HOUR_24_RANGE -> StatSectionKey.HOUR_24_RANGE
            StatSectionKeyRaw.MARKET_CAP -> StatSectionKey.MARKET_CAP
            StatSectionKeyRaw.PE_RATIO -> StatSectionKey.PE_RATIO
            StatSectionKeyRaw.WEEK_52_RANGE -> StatSectionKey.WEEK_52_RANGE
            StatSectionKeyRaw.DIVIDEND_YIELD -> StatSectionKey.DIVIDEND_YIELD
          }
        )
      },
      about = this.about,
    )
  }
}
