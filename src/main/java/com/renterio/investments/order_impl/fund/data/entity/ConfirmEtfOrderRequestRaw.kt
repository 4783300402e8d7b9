/*
 * Describes an ETF order confirmation as JSON, with @Json mapping Kotlin names to keys, such as
 * accountId to funding_instrument_id and pricePerUnit to unit_price.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw

/**
 * amount, units and isSellout may be null; the other four are required.
 */
@JsonClass(generateAdapter = true)
internal data class ConfirmEtfOrderRequestRaw(
    @Json(name = "product_id") val productId: String,
    @Json(name = "order_type") val orderType: OrderTypeRaw,
    @Json(name = "funding_instrument_id") val accountId: String,
    @Json(name = "total_amount") val amount: AmountRaw?,
    @Json(name = "order_units") val units: Double?,
    @Json(name = "unit_price") val pricePerUnit: AmountRaw,
    @Json(name = "is_sellout") val isSellout: Boolean?,
)
