/*
 * Models a product's symbol and company, each given a default when its JSON key is absent.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockProductRaw(
    val symbol: String = "",
    val company: StockCompanyRaw = StockCompanyRaw()
)
