/*
 * Response envelope that places a StockOrderPreviewDataRaw under data, defaulted when absent.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderPreviewDataResponseRaw(
    val data: StockOrderPreviewDataRaw = StockOrderPreviewDataRaw()
)
