/*
 * Request body that wraps order-confirmation parameters under one required data field.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderConfirmParamsRequestRaw(
    val data : StockOrderConfirmParamsRaw
)
