/*
 * Holds the about-you answers; employment details are optional and default to null, while the
 * other fields must be supplied.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class SippAboutYouStepDetails(
    val nationalInsuranceNumber: String,
    val employmentDetails: EmploymentDetails? = null,
    val titleDetails: TitleDetails,
    val beneficiaries: List<Beneficiary>
) : Serializable
