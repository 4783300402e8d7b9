/*
 * Takes the relationship chooser's fragment result and, when "beneficiary_relationship" holds a
 * relationship, sets the view model's state to Normal with it; the request key is never checked.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import android.os.Bundle

class RelationshipResultListener(private val fragment: AddBeneficiaryFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val relationship = result["beneficiary_relationship"] as? BeneficiaryRelationshipTypeView
        if (relationship != null) {
            fragment.viewModel.state.value =
                AddBeneficiaryState.Normal(relationship = relationship)
        }
    }
}
