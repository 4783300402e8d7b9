/*
 * Counts used and total free trades together with the subscription type they belong to; all three
 * fields are required when decoded.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FreeTradesRaw(
    @Json(name = "used") val used: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "subscription_type") val subscriptionType: String,
)
