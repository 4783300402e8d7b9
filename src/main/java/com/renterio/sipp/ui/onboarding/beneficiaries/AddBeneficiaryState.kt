/*
 * Screen state: Loading, or Normal carrying the selected relationship.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

public sealed class AddBeneficiaryState {
    public object Loading : AddBeneficiaryState()

    public data class Normal(val relationship: BeneficiaryRelationshipTypeView) :
        AddBeneficiaryState()
}
