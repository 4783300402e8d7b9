/*
 * Answers for the about-you step; employment details may be null, while the other three fields are
 * required.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SippAboutYouStepDetailsRaw(
    val national_insurance_number: String,
    val employment_details: EmploymentDetailsRaw?,
    val title_details: TitleDetailsRaw,
    val beneficiaries: List<BeneficiaryRaw>
)
