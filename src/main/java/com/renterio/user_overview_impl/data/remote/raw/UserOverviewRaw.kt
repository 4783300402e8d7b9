/*
 * Holds a parsed user overview response; every field defaults to null when its JSON key is absent.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOverviewRaw(
    val features: List<FeatureRaw>? = null,
    val total_value: AmountRaw? = null,
    val total_value_change: AmountChangeRaw? = null,
)
