/*
 * The footer payload, whose title has no default, so decoding needs it present.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FooterRaw(
    val title: String
)
