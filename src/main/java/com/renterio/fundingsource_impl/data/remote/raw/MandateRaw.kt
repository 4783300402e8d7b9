/*
 * Holds one mandate's type, id and status, all required and non-null.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandateRaw(
    val type: MandateTypeRaw,
    val id: String,
    val status: MandateStatusRaw,
)
