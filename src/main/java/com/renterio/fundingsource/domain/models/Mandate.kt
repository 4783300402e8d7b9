/*
 * A single account mandate, whose JSON adapter Moshi generates.
 */
package com.renterio.fundingsource.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mandate(
    val type: MandateType,
    val id: String,
    val status: MandateStatus
)
