/*
 * Request body for creating a mandate, holding the chosen limits under a limits key.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMandateRaw(
    val limits: SelectedLimitsRaw
)
