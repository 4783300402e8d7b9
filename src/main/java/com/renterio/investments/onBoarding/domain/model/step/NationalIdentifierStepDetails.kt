/*
 * Holds an optional NationalIdentifier, null by default, and a canConcat flag defaulting to true.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NationalIdentifierStepDetails(
    val identifier: NationalIdentifier? = null,
    val canConcat: Boolean = true
) : Serializable
