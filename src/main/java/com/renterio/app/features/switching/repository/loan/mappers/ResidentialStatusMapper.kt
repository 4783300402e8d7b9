/*
 * Converts a ResidentialStatus into the residence-type code sent in a loan request.
 */
package com.renterio.app.features.switching.repository.loan.mappers

import com.renterio.app.features.switching.models.loan.ResidentialStatus
import com.renterio.utilities.empty

class ResidentialStatusMapper {
    /**
     * The codes do not follow the order of the branches; for example HOME_OWNER_NO_MORTGAGE maps
     * to "10" and OTHER to "4". Any status not listed falls to else and becomes an empty string.
     */
    fun map(residentialStatus: ResidentialStatus): String =
        when (residentialStatus) {
            ResidentialStatus.HOME_OWNER_WITH_MORTGAGE -> "1"
            ResidentialStatus.HOME_OWNER_NO_MORTGAGE -> "10"
            ResidentialStatus.RENTING_UNFURNISHED -> "8"
            ResidentialStatus.RENTING_FURNISHED -> "7"
            ResidentialStatus.COUNCIL_TENANT -> "9"
            ResidentialStatus.LIVING_WITH_PARENTS -> "6"
            ResidentialStatus.OTHER -> "4"
            else -> String.empty()
        }
}
