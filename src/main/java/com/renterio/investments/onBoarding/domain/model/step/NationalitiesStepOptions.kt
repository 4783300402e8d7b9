/*
 * Holds a list of Nationality values, empty when not given, and is Java-Serializable.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import com.renterio.nationalities.domain.model.Nationality
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NationalitiesStepOptions(
    val nationalities: List<Nationality> = emptyList(),
) : Serializable
