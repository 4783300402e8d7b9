/*
 * Groups SolsaTiaFeatureRaw entries into active and inactive lists, and both keys are required and
 * non-null.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrainSolsaTiaFeaturesRaw(
    @Json(name = "active") val active: List<SolsaTiaFeatureRaw>,
    @Json(name = "inactive") val inactive: List<SolsaTiaFeatureRaw>
)
