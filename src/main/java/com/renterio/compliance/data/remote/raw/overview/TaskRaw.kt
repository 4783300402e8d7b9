/*
 * Pairs a required task type with an optional value and an optional check_data payload decoded as
 * CheckDataRaw.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskRaw(
    val value: TaskValueRaw?,
    @Json(name = "check_data") val checkData: CheckDataRaw?,
    val type: TaskTypeRaw,
)
