/*
 * Declares a JSON header with a nullable title and subtitle, both defaulting to empty strings.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderRaw(
    val subtitle: String? = "",
    val title: String? = ""
)
