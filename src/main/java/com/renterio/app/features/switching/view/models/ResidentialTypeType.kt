/*
 * Residential situations, each pairing a display string resource with a text code; being
 * Serializable lets values be passed whole.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R
import java.io.Serializable

enum class ResidentialTypeType(val displayNameResource: Int, val code: String) : Serializable {

    /**
     * Codes are strings and are not a contiguous sequence, so compare them as text rather than by
     * position.
     */
    HOME_OWNER_MORTGAGE(R.string.homeOwnerMortgageKey, "1"),
    LIVING_WITH_FAMILY(R.string.livingWithFamilyKey, "3"),
    OTHER(R.string.otherKey, "4"),
    JOINT_OWNER(R.string.jointOwnerKey, "5"),
    LIVING_WITH_PARENTS(R.string.loans_livingWithParents, "6"),
    RENTING_FURNISHED(R.string.loans_rentingFurnished, "7"),
    RENTING_UNFURNISHED(R.string.loans_rentingUnfurnished, "8"),
    COUNCIL_HOUSING(R.string.councilHousingKey, "9"),
    HOME_OWNER_NO_MORTGAGE(R.string.loans_homeOwnerNoMortgage, "10"),

    /**
     * Uses the same display resource as NumberOfDependantsType.UNDEFINED.
     */
    UNDEFINED(R.string.chooseWithDotsKey, "")
}
