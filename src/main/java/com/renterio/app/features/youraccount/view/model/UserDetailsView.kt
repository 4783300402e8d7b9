/*
 * Flattens a UserDetails into display-ready strings, turning the nationality into its code and
 * repackaging the address fields as an AddressDetailsView.
 */
package com.renterio.app.features.youraccount.view.model

import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.app.features.user.models.UserDetails

data class UserDetailsView(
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
         * A field-by-field copy with renames: birthDate becomes birthday, postalCode becomes
         * postCode, and line1 and line2 become address and addressTwo; nothing is validated or
         * reformatted.
         */
        fun fromUserDetails(details: UserDetails) = UserDetailsView(
            firstName = details.firstName,
            lastName = details.lastName,
            casualName = details.casualName,
            birthday = details.birthDate,
            nationalityCode = details.nationality.code,
            addressDetailsView = AddressDetailsView(
                postCode = details.address.postalCode,
                address = details.address.line1,
                addressTwo = details.address.line2,
                city = details.address.city,
                county = details.address.county
            ),
            email = details.email
        )
    }
}
