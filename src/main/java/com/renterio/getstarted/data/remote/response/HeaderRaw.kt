/*
 * Progress header text plus counts of completed and total steps. Every field is required, with no
 * defaults.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderRaw(
    val title: String,
    val subtitle: String,
    val steps_completed: Int,
    val total_steps: Int,
)
