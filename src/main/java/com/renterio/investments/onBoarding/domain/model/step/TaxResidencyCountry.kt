/*
 * Tax residency country data. Only taxIdTitle may be null, and instances are Java Serializable.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TaxResidencyCountry(
    val alpha2Code: String,
    val name: String,
    val taxIdTitle: String?,
    val emoji: String,
) : Serializable
