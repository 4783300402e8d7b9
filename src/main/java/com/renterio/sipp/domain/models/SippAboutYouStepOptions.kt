/*
 * Groups the choice lists offered for beneficiary relationships, employment and titles into one
 * Java-serializable object.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class SippAboutYouStepOptions(
    val beneficiaryRelationshipTypes: List<BeneficiaryRelationshipType>,
    val employmentOptions: List<EmploymentOption>,
    val titleOptions: List<TitleOption>
) : Serializable
