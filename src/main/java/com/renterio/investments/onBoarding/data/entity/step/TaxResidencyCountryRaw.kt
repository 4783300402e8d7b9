/*
 * Holds one tax residency country read from JSON; only tax_id_title may be null.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxResidencyCountryRaw(
    val alpha2_code: String,
    val name: String,
    val tax_id_title: String?,
    val emoji: String
)
