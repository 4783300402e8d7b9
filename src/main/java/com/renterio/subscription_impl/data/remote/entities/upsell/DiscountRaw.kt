/*
 * Holds one required price amount for a discount read from JSON.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountRaw(
    val price: AmountRaw
)
