/*
 * Tax residency step choices; the country list defaults to empty when it is absent.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TaxResidencyStepOptions(
    val taxResidencyCountries: List<TaxResidencyCountry> = emptyList()
) : Serializable
