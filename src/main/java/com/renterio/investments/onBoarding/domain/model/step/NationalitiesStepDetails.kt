/*
 * Holds a list of nationality strings, empty by default, and is Java-Serializable.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NationalitiesStepDetails(
    val nationalities: List<String> = emptyList(),
) : Serializable
