/*
 * Moshi-decoded payment block of the confirmation JSON; prices stay strings, and discount_price
 * alone may be absent or null.
 */
package com.renterio.subscription_impl.data.remote.entities.confirmation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSummaryRaw(
    val title: String,
    val subtitle: String,
    val current_price: String,
    val discount_price: String? = null
)
