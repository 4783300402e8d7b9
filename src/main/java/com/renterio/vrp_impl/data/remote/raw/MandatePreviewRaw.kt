/*
 * Mandate preview body parsed from JSON; all four fields are non-null and required.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandatePreviewRaw(
    val remitter: RemitterRaw,
    val beneficiary: BeneficiaryRaw,
    val reference: String,
    val limits: LimitsRaw,
)
