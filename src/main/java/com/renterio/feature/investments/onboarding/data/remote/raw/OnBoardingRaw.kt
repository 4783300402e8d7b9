/*
 * Holds the onboarding_id from the API, falling back to its default when the field is absent.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingRaw(
  val onboarding_id: String = "",
)
