/*
 * Holds the raw employment details; every field has a default, so an empty JSON object still
 * parses.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentDetailsStepDetailsRaw(
    val job_title: String? = null,
    val employer_name: String? = null,
    val employer_address: EmploymentDetailsStepDetailsEmployerAddressRaw = EmploymentDetailsStepDetailsEmployerAddressRaw()
)
