/*
 * Job title, employer name and address for the employment step. Each may be omitted, and the
 * address defaults to an empty EmployerAddress.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EmploymentDetailsStepDetails(
    val jobTitle: String? = null,
    val employerName: String? = null,
    val employerAddress: EmployerAddress = EmployerAddress(),
) : Serializable
