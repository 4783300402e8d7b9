/*
 * Holds the pensions array of a provider-details payload, with Moshi adapter generation enabled.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PensionProviderDetailsRaw(
    val pensions: List<PensionDetailRaw>
)
