/*
 * Handles a row selection by swapping in the chosen relationship while keeping the listed
 * relationships unchanged.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView

import kotlinx.coroutines.flow.update

class SelectRelationshipAction(private val fragment: ChooseRelationshipFragment) : Function1<BeneficiaryRelationshipTypeView, Unit> {
    override fun invoke(it: BeneficiaryRelationshipTypeView) {
        // update reruns the lambda if the state changed meanwhile, and re-picking the current
        // relationship yields an equal state, so nothing is emitted.
        fragment.viewModel.state.update { current ->
            ChooseRelationshipState(current.relationships, it)
        }
    }
}
