/*
 * Pairs a symbol with a StockCompanyRaw, both having constructor defaults.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockProductRaw(
    val symbol: String = String(),
    val company: StockCompanyRaw = StockCompanyRaw(),
)
