/*
 * Holds one fund's name; a missing key decodes as an empty string.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedFundRaw (
    val name: String = ""
)
