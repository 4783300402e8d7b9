/*
 * Holds one tracker progress response: content, footer and header sections plus the tracker type,
 * each bound to its JSON key and non-nullable.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TrackerProgressRaw(
    @Json(name = "content")
    val contentRaw: ContentRaw,
    @Json(name = "footer")
    val footerRaw: FooterRaw,
    @Json(name = "header")
    val headerRaw: HeaderRaw,
    @Json(name = "tracker_type")
    val trackerType: String
)
