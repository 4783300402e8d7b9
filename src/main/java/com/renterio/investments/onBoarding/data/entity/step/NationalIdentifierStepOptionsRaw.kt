/*
 * Holds the identifiers a step offers; absent JSON yields an empty list.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalIdentifierStepOptionsRaw(
    val identifiers: List<NationalIdentifierRaw> = emptyList(),
)
