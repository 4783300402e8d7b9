/*
 * A serializable beneficiary entry made of a name, a relationship type and an integer percentage
 * share.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class Beneficiary(
    val name: String,
    val relationship: BeneficiaryRelationshipType,
    val beneficiaryPercentage: Int,
) : Serializable
