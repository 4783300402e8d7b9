/*
 * Describes an upsell plan by its required name, type and price, with a discount that may be null.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellPlanRaw(
    val name: String,
    val type: String,
    val price: AmountRaw,
    val discount: DiscountRaw?,
)
