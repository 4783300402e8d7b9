/*
 * Network model of one overview feature; every field is nullable and takes its declared default
 * when its key is absent.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureRaw(
    val type: String? = "",
    val title: String? = "",
    val subtitle: String? = null,
    val difference: DifferenceRaw? = null,
    val balance: com.renterio.utilities.AmountRaw? = null,
    val order: Int? = 0,
)
