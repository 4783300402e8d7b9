/*
 * Holds a mandate's id, remitter, beneficiary, reference, selected limits and status, all required
 * and non-null.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandateDetailsRaw(
    val id: String,
    val remitter: RemitterRaw,
    val beneficiary: BeneficiaryRaw,
    val reference: String,
    val limits: SelectedLimitsRaw,
    val status:StatusRaw,
)
