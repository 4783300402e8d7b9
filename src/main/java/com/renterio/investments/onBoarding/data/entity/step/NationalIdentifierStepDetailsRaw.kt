/*
 * Pairs an optional identifier with a can_concat flag, defaulting to null and false.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalIdentifierStepDetailsRaw(
    val identifier: NationalIdentifierRaw? = null,
    val can_concat: Boolean = false
)
