/*
 * Whether a funding source needs verification and whether it has it.
 */
package com.renterio.fundingsource.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Verification(val required: Boolean, val verified: Boolean)
