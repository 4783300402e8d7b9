/*
 * Holds the three option lists of the about-you step as read from JSON, and every list is required
 * and non-null.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SippAboutYouStepOptionsRaw(
    val beneficiary_relationship_types: List<BeneficiaryRelationshipTypeRaw>,
    val valid_employment_options: List<EmploymentOptionRaw>,
    val title_options: List<TitleOptionRaw>,
)
