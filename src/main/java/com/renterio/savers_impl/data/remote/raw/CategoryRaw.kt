/*
 * The JSON keys match the property names, and each field defaults to null, so any of them may be
 * absent.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryRaw(
    val emoji: String? = null,
    val name: String? = null,
    val label: String? = null
)
