/*
 * Holds one check's type, status, provider and optional provider attributes, with Moshi adapter
 * generation enabled.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycCheck(
    val type: KycCheckType, val status: KycCheckStatus, val provider: String, val providerAttributes: ProviderAttributes?
)
