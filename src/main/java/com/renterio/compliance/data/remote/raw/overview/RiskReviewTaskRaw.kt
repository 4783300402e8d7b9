/*
 * Describes one review task: its type, optional provider attributes, a KycCheckStatusRaw state and
 * whether a document is required.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.renterio.compliance.data.remote.raw.KycCheckStatusRaw
import com.renterio.compliance.data.remote.raw.ProviderAttributesRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskReviewTaskRaw(
    val type: TaskTypeRaw,
    val provider_attributes: ProviderAttributesRaw?,
    val state: KycCheckStatusRaw,
    val document_required: Boolean,
)
