/*
 * Carries the NPS survey prompt as read from JSON; all five fields are required.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NpsRaw(
    val id: String,
    val max_score_description: String,
    val min_score_description: String,
    val order: Int,
    val title: String,
)
