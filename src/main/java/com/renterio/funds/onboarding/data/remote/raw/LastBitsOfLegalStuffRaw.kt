/*
 * Holds one legal document entry as decoded from JSON; only subtitle may be absent or null.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastBitsOfLegalStuffRaw(
    val analytics_tag: String,
    val link: String,
    val title: String,
    val subtitle: String?, // Subtitle can be null
    val is_downloadable: Boolean,
)
