/*
 * Maps each relationship shown on the beneficiary screens to a string resource for its label and
 * to the domain relationship type, in both directions. Neither when expression has an else branch,
 * so adding a constant to either enum stops compilation until it is mapped here. The pairing is
 * one to one with matching names, except that AUNT corresponds to the domain's AUNTY.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import com.renterio.sipp.domain.models.BeneficiaryRelationshipType
import app.resources2.StringResourceIds

/**
 * Each constant's ordinal is its position, from MOTHER at 0 through OTHER at 16, so moving or
 * inserting a constant changes which relationship a stored ordinal names. displayName holds a
 * string resource id, not text.
 */
enum class BeneficiaryRelationshipTypeView(val displayName: Int) {
    MOTHER(StringResourceIds.addBeneficiary_relationshipMother),
    FATHER(StringResourceIds.addBeneficiary_relationshipFather),
    DAUGHTER(StringResourceIds.addBeneficiary_relationshipDaughter),
    SON(StringResourceIds.addBeneficiary_relationshipSon),
    BROTHER(StringResourceIds.addBeneficiary_relationshipBrother),
    SISTER(StringResourceIds.addBeneficiary_relationshipSister),
    AUNT(StringResourceIds.addBeneficiary_relationshipAunt),
    UNCLE(StringResourceIds.addBeneficiary_relationshipUncle),
    SPOUSE(StringResourceIds.addBeneficiary_relationshipSpouse),
    STEPMOTHER(StringResourceIds.addBeneficiary_relationshipStepmother),
    STEPFATHER(StringResourceIds.addBeneficiary_relationshipStepfather),
    EXTENDED_FAMILY(StringResourceIds.addBeneficiary_relationshipExtendedFamily),
    PARTNER(StringResourceIds.addBeneficiary_relationshipPartner),
    SIBLING(StringResourceIds.addBeneficiary_relationshipSibling),
    PARENT(StringResourceIds.addBeneficiary_relationshipParent),
    GRANDPARENT(StringResourceIds.addBeneficiary_relationshipGrandparent),
    OTHER(StringResourceIds.addBeneficiary_relationshipOther);

    /**
     * Converts to the domain type. For example, AUNT gives AUNTY and SON gives SON.
     */
    fun toBeneficiaryRelationshipType(): BeneficiaryRelationshipType = when (this) {
        MOTHER -> BeneficiaryRelationshipType.MOTHER
        FATHER -> BeneficiaryRelationshipType.FATHER
        DAUGHTER -> BeneficiaryRelationshipType.DAUGHTER
        SON -> BeneficiaryRelationshipType.SON
        BROTHER -> BeneficiaryRelationshipType.BROTHER
        SISTER -> BeneficiaryRelationshipType.SISTER
        // This is the only branch whose names differ. Keep it matched with the AUNTY branch in
        // fromDomainType.
        AUNT -> BeneficiaryRelationshipType.AUNTY
        UNCLE -> BeneficiaryRelationshipType.UNCLE
        SPOUSE -> BeneficiaryRelationshipType.SPOUSE
        STEPMOTHER -> BeneficiaryRelationshipType.STEPMOTHER
        STEPFATHER -> BeneficiaryRelationshipType.STEPFATHER
        EXTENDED_FAMILY -> BeneficiaryRelationshipType.EXTENDED_FAMILY
        PARTNER -> BeneficiaryRelationshipType.PARTNER
        SIBLING -> BeneficiaryRelationshipType.SIBLING
        PARENT -> BeneficiaryRelationshipType.PARENT
        GRANDPARENT -> BeneficiaryRelationshipType.GRANDPARENT
        OTHER -> BeneficiaryRelationshipType.OTHER
    }

    companion object {

        /**
         * Inverse of toBeneficiaryRelationshipType: fromDomainType(AUNTY) gives AUNT, so a round
         * trip in either direction returns the constant it started from.
         */
        fun fromDomainType(relationshipType: BeneficiaryRelationshipType) = when (relationshipType) {
            BeneficiaryRelationshipType.MOTHER -> MOTHER
            BeneficiaryRelationshipType.FATHER -> FATHER
            BeneficiaryRelationshipType.DAUGHTER -> DAUGHTER
            BeneficiaryRelationshipType.SON -> SON
            BeneficiaryRelationshipType.BROTHER -> BROTHER
            BeneficiaryRelationshipType.SISTER -> SISTER
            BeneficiaryRelationshipType.AUNTY -> AUNT
            BeneficiaryRelationshipType.UNCLE -> UNCLE
            BeneficiaryRelationshipType.SPOUSE -> SPOUSE
            BeneficiaryRelationshipType.STEPMOTHER -> STEPMOTHER
            BeneficiaryRelationshipType.STEPFATHER -> STEPFATHER
            BeneficiaryRelationshipType.EXTENDED_FAMILY -> EXTENDED_FAMILY
            BeneficiaryRelationshipType.PARTNER -> PARTNER
            BeneficiaryRelationshipType.SIBLING -> SIBLING
            BeneficiaryRelationshipType.PARENT -> PARENT
            BeneficiaryRelationshipType.GRANDPARENT -> GRANDPARENT
            BeneficiaryRelationshipType.OTHER -> OTHER
        }
    }
}
