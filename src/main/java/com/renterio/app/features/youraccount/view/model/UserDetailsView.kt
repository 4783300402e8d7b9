package com.renterio.app.features.youraccount.view.model

import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.app.features.user.models.UserDetails

internal data class UserDetailsView(
    val firstName: String,
    val lastName: String,
    val casualName: String,
    val birthday: String,
    val nationalityCode: String,
    val addressDetailsView: AddressDetailsView,
    val email: String
) {
    companion object {
        /**
         * Flattens UserDetails for display. Nationality is cut down to its code, birthDate becomes
         * birthday, and the address county is stored as state. Renaming a field on either side
         * means updating this mapping.
         */
        fun fromUserDetails(details: UserDetails) = UserDetailsView(
            firstName = details.firstName,
            lastName = details.lastName,
            casualName = details.casualName,
            birthday = details.birthDate,
            nationalityCode = details.nationality.code,
            addressDetailsView = AddressDetailsView(
                postCode = details.address.postalCode,
                addressLine1 = details.address.line1,
                addressLine2 = details.address.line2,
                city = details.address.city,
                state = details.address.county
            ),
            email = details.email
        )
    }
}
