/*
 * Carries one get-started tracker item as read from JSON; every field is non-null.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStartedRaw(
    val order: Int,
    val progress: Float,
    val subtitle: String,
    val title: String,
)
