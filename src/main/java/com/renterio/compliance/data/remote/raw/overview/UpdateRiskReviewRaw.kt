/*
 * Wraps a required list of tasks, serialized under the key "tasks".
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRiskReviewRaw(
    val tasks: List<TaskRaw>,
)
