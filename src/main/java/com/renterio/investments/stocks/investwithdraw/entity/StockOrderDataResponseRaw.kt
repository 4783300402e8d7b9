/*
 * Response envelope that holds one StockOrderDataRaw under data, defaulted when absent.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderDataResponseRaw(
    val data: StockOrderDataRaw = StockOrderDataRaw()
)
