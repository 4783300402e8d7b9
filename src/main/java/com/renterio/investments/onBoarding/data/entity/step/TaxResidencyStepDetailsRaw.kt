/*
 * Holds tax residency answers; every field is nullable and defaults to null, so any may be absent.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxResidencyStepDetailsRaw(
    val tax_residency: String? = null,
    val not_us_citizen: Boolean? = null,
    val tax_id: String? = null
)
