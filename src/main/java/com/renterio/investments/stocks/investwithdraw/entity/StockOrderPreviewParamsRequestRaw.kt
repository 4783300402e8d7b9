/*
 * Wraps order preview parameters under a single "data" key for a request body.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderPreviewParamsRequestRaw(
    val data: StockOrderPreviewParamsRaw
)
