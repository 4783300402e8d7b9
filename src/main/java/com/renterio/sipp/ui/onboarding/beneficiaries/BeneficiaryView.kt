/*
 * Carries a beneficiary's name, relationship and split as a Serializable value for passing between
 * screens, and converts it to the domain Beneficiary by mapping the relationship to its domain
 * type.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import com.renterio.sipp.domain.models.Beneficiary
import java.io.Serializable

data class BeneficiaryView(val name: String,
                           val relationship: BeneficiaryRelationshipTypeView,
                           val splitPercentage: Int = 0) : Serializable {

    fun toBeneficiary() = Beneficiary(
        name = this.name,
        relationship = this.relationship.toBeneficiaryRelationshipType(),
        beneficiaryPercentage = this.splitPercentage
    )

}
