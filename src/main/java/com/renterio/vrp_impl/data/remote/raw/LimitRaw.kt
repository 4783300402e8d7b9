/*
 * Holds one limit's minimum, maximum and default amounts as doubles.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitRaw(
    val min: Double,
    val max: Double,
    val default: Double
)
