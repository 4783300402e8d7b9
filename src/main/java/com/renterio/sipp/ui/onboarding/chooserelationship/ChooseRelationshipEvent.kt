/*
 * Defines the one-off outcomes the chooser emits. ContinueEvent carries the relationship the user
 * settled on, and two of them are equal when their relationships match. BackEvent has no payload,
 * so a single shared object serves every back action.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView

sealed class ChooseRelationshipEvent {
    class ContinueEvent(val relationship: BeneficiaryRelationshipTypeView) : ChooseRelationshipEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContinueEvent) return false
            return relationship == other.relationship
        }

        override fun hashCode(): Int {
            return relationship.hashCode()
        }

        override fun toString(): String {
            return "Continue(relationship=$relationship)"
        }
    }

    object BackEvent : ChooseRelationshipEvent()
}
