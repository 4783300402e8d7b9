/*
 * Holds an optional provider token, mapped to JSON by ProviderAttributesJsonAdapter.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderAttributes(
    val token: String?
)
