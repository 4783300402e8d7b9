/*
 * Get-started content as sent by the server: a required title and step list, and an optional
 * subtitle.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentRaw(
    val title: String,
    val subtitle: String? = null,
    val next_steps: List<NextStepRaw>,
)
