/*
 * Pairs the required primary and secondary call-to-action entries of an upsell.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellCtaRaw(
    val primary: PrimaryCtaRaw,
    val secondary: SecondaryCtaRaw,
)
