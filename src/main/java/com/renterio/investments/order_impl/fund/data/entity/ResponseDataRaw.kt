/*
 * Wraps an order and optional instant deposit data; when absent, they default to OrderRaw() and
 * null.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDataRaw(
    val order: OrderRaw = OrderRaw(),
    val instant_deposit_data: InstantDepositDataRaw? = null
)
