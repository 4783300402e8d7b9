/*
 * Serializable address and birth-date holder; every field defaults, so no-argument instances serve
 * as fallbacks.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AboutYouStepDetails(
    val address: Address = Address(),
    val dateOfBirth: String = ""
): Serializable
