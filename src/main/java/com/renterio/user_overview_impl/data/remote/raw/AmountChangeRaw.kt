/*
 * Network model of an amount change: required direction and required text.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountChangeRaw(
    val direction: DirectionRaw,
    val text: String,
)
