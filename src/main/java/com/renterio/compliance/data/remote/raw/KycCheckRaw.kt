/*
 * Holds one KYC check as read from JSON; only provider_attributes may be null.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycCheckRaw(
    val type: KycCheckTypeRaw,
    val status: KycCheckStatusRaw,
    val provider: String,
    val provider_attributes: ProviderAttributesRaw?,
)
