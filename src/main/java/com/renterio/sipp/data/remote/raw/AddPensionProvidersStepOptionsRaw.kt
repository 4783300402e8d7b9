/*
 * JSON body listing the offered pension provider choices, where the list is required.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddPensionProvidersStepOptionsRaw(
    val pension_provider_options: List<String>,
)
