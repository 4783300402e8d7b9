package com.renterio.dorvavio.stocks.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

/**
 * Only tier and requiredFeatureFlag are nullable; every other field defaults to an empty or zero
 * value.
 */
@JsonClass(generateAdapter = true)
internal data class StockInstrumentDetailsRaw(
    val symbol: String = "",
    val price: StockInstrumentPriceRaw = StockInstrumentPriceRaw(),
    val company: StockInstrumentCompanyRaw = StockInstrumentCompanyRaw(),
    val tier: AssetTierRaw? = null,
    val requiredFeatureFlag: String? = null,
    val performance: List<StockInstrumentPerformanceRaw> = emptyList(),
)
