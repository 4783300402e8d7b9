/*
 * Holds the tax residency country choices, empty when the payload omits tax_residency_countries.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxResidencyStepOptionsRaw(
    val tax_residency_countries: List<TaxResidencyCountryRaw> = emptyList()
)
