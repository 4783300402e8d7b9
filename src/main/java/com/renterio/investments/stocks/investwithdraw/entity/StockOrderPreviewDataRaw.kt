/*
 * Preview wrapper that holds a StockOrderPreviewRaw under order, defaulted when absent.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderPreviewDataRaw(
    val order: StockOrderPreviewRaw = StockOrderPreviewRaw()
)
