/*
 * Carries the fields of an order preview request, with each property mapped to its snake_case JSON
 * key. accountId, orderType, productId and pricePerUnit are required; totalAmount, units and
 * isSellout may be null.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
  data class EtfOrderPreviewRequestRaw(
    @Json(name = "account_id")
    val accountId: String,
    @Json(name = "total_amount")
    val totalAmount: AmountRaw?,
    @Json(name = "order_units")
    val units: Double?,
    @Json(name = "order_type")
    val orderType: OrderTypeRaw,
    @Json(name = "product_id")
    val productId: String,
    @Json(name = "is_sellout")
    val isSellout: Boolean?,
    @Json(name = "unit_price")
    val pricePerUnit: AmountRaw
)
