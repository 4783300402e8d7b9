/*
 * Holds one upsell option, with its total, subscription type and active flag mapped from
 * snake_case JSON keys.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellOptionRaw(

	@Json(name = "total")
	val total: Int,

	@Json(name = "subscription_type")
	val subscriptionType: String,

	@Json(name = "active")
	val active: Boolean
)
