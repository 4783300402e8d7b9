/*
 * Exposes the chooser's state and events as flows, with the initial state built from the
 * navigation arguments.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import androidx.lifecycle.ViewModel

import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ChooseRelationshipViewModel(relationships: IntArray, currentRelationship: BeneficiaryRelationshipTypeView) : ViewModel() {
    /**
     * With no replay or buffer, an emit made while nothing is collecting is dropped.
     */
    val events = MutableSharedFlow<ChooseRelationshipEvent>()
    val state = MutableStateFlow(
        ChooseRelationshipState(
            relationships = relationships.map { BeneficiaryRelationshipTypeView.values()[it] }.toList(),
            selectedRelationship = currentRelationship
        )
    )
}
