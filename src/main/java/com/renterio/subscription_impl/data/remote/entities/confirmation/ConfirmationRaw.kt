/*
 * Moshi-decoded shape of the confirmation JSON; property names match the JSON keys, and warning
 * alone has a default, which the adapter's bitmask tracks.
 */
package com.renterio.subscription_impl.data.remote.entities.confirmation

import com.renterio.subscription_impl.data.remote.entities.ProductRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationRaw(
    val plan_name: ProductRaw,
    val title: String,
    val payment_summary: PaymentSummaryRaw,
    val warning: String? = null,
    val timeline: List<TimelineEntryRaw>?,
    val cta: PrimaryCtaRaw
)
