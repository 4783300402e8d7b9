/*
 * Wraps the order-conditions data under one required JSON key, data.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OrderConditionsResponseRaw(
  val data: OrderConditionsDataRaw,
)
