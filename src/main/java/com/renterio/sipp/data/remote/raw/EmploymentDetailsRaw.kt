/*
 * Carries a single employment status, which must be present in the JSON.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentDetailsRaw(
    val employment_status: EmploymentOptionNameRaw
)
