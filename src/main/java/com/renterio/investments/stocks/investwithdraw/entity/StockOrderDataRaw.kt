/*
 * Holds an order identifier, order details and optional instant-deposit data; every field has a
 * default for absent keys.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderDataRaw(
    val id: String = String(),
    val order: StockOrderRaw = StockOrderRaw(),
    val instant_deposit_data: InstantDepositDataRaw? = null,
)
