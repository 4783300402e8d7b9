/*
 * Top-level get-started progress response: a required header and a required content block.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStartedProgressTrackerRaw(
    val header: HeaderRaw,
    val content: ContentRaw,
)
