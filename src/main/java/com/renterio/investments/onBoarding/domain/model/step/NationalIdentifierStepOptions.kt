/*
 * The identifiers offered in a step, an empty list when none are given.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NationalIdentifierStepOptions(
    val identifiers: List<NationalIdentifier> = emptyList()
) : Serializable
