/*
 * A title with an optional description attached to a KYC result.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYCInfo(
    val title: String,
    val description: String? = null
)
