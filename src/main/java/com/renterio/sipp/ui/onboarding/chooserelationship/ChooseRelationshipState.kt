/*
 * Immutable snapshot of the chooser screen: the relationships offered and the one marked as
 * chosen. Equality covers both fields, so a StateFlow holding this class skips emitting a new
 * state that equals the current one.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView

class ChooseRelationshipState(val relationships: List<BeneficiaryRelationshipTypeView>, val selectedRelationship: BeneficiaryRelationshipTypeView) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseRelationshipState) return false
        return relationships == other.relationships &&
                selectedRelationship == other.selectedRelationship
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, keeping equal states at equal hashes.
        return relationships.hashCode() * 31 + selectedRelationship.hashCode()
    }

    override fun toString(): String {
        return "State(relationships=$relationships, selectedRelationship=$selectedRelationship)"
    }
}
