/*
 * Decoded list of nationality options for a step, defaulting to empty.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalitiesStepOptionsRaw(
    val nationalities: List<NationalityRaw> = emptyList(),
)
