/*
 * Network model holding an optional difference text that defaults to empty.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DifferenceRaw(
    val text: String? = "",
)
