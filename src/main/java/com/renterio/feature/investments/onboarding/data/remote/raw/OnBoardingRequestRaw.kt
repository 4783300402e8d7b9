/*
 * Request body with a required account type and optional steps_variation and product_ids,
 * serialized by Moshi's generated adapter.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingRequestRaw(
  val account_type: OnBoardingAccountTypeRaw,
  val steps_variation: String? = null,
  val product_ids: List<String>? = null,
)
