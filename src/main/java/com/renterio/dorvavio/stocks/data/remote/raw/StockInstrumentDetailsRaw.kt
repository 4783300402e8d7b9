/*
 * Details of one stock instrument. Every property has a default, either empty or null, so
 * StockInstrumentDetailsRaw() builds the empty instance that StockInstrumentDataRaw uses as its
 * default.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentDetailsRaw(
    val symbol: String = "",
    val price: StockInstrumentPriceRaw = StockInstrumentPriceRaw(),
    val company: StockInstrumentCompanyRaw = StockInstrumentCompanyRaw(),
    val tier: AssetTierRaw? = null,
    val requiredFeatureFlag: String? = null,
    val performance: List<StockInstrumentPerformanceRaw> = emptyList()
)
