/*
 * Holds a subscription's id, next billing date and product as read from JSON, with every field
 * optional and null by default.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionCancellationSummaryRaw(
    val id: String? = null,
    val next_billing_date: String? = null,
    val product: ProductRaw? = null
)
