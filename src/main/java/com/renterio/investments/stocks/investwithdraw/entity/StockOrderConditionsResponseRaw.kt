/*
 * Response envelope holding the order conditions under data, which defaults to
 * StockOrderConditionsDataRaw().
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderConditionsResponseRaw(
    val data: StockOrderConditionsDataRaw = StockOrderConditionsDataRaw()
)
