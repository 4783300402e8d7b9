/*
 * Holds two lists of steps read from the JSON keys "completed_steps" and "pending_steps"; neither
 * may be absent.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContentRaw(
    @Json(name = "completed_steps") val completedStepsRaw: List<StepRaw>,
    @Json(name = "pending_steps") val pendingStepsRaw: List<StepRaw>,
)
