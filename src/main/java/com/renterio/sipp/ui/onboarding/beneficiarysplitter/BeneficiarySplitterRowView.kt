/*
 * Holds one beneficiary row's display data. A new row starts at 0%, with plus enabled and minus
 * disabled.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView

data class BeneficiarySplitterRowView(
    val name: String,
    val relationship: BeneficiaryRelationshipTypeView,
    val splitPercentage: Int = 0,
    val plusButtonEnabled: Boolean = true,
    val minusButtonEnabled: Boolean = false
)
