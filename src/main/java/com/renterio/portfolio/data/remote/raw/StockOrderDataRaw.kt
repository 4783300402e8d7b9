/*
 * Holds an order's id, optional status and order details, all defaulted.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderDataRaw(
    val id: String = "",
    val status: StockOrderStatusRaw? = null,
    val order: StockOrderRaw = StockOrderRaw()
)
