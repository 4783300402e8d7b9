/*
 * Optional configuration metadata with one nullable number, serialized by a generated adapter.
 */
package com.renterio.config.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigMeta(
    val ltvOnboarding: Double? = null,
)
