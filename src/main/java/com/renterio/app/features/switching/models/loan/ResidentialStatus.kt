/*
 * Lists housing situations for a loan applicant, each linked to a string resource for its label.
 * OTHER and UNDEFINED reuse shared general strings, not loan-specific ones.
 */
package com.renterio.app.features.switching.models.loan

import com.renterio.app.R

enum class ResidentialStatus(val displayNameRes: Int) {
    HOME_OWNER_WITH_MORTGAGE(R.string.loans_homeOwnerWithMortgage),
    HOME_OWNER_NO_MORTGAGE(R.string.loans_homeOwnerNoMortgage),
    RENTING_UNFURNISHED(R.string.loans_rentingUnfurnished),
    RENTING_FURNISHED(R.string.loans_rentingFurnished),
    COUNCIL_TENANT(R.string.loans_councilTenant),
    LIVING_WITH_PARENTS(R.string.loans_livingWithParents),
    OTHER(R.string.otherKey),
    UNDEFINED(R.string.chooseWithDotsKey)
}
