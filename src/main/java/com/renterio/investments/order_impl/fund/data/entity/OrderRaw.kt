/*
 * Describes an order as received, with every property defaulted: empty strings, a BUY order type
 * and an empty amount, so absent JSON keys take these values.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRaw(
  val id: String = String(),
  val status: String = String(),
  val order_type: OrderTypeRaw = OrderTypeRaw.BUY,
  val estimated_at: String = String(),
  val display_name: String = String(),
  val total_cost: AmountRaw = AmountRaw.empty(),
)
