/*
 * Holds the nationality strings of a step; absent JSON yields an empty list.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalitiesStepDetailsRaw(
    val nationalities: List<String> = emptyList(),
)
