/*
 * Flattens a domain UserDetails into the values a details screen shows, built through
 * fromUserDetails rather than assembled field by field by callers.
 */
package com.renterio.youraccount_impl.view.model

import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.user.domain.model.UserDetails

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
         * Copies each field across; birthDate is renamed to birthday and only the nationality's
         * code is kept.
         */
        fun fromUserDetails(details: UserDetails): UserDetailsView {
            // The address fields go to AddressDetailsView by position (postal code, line1, line2,
            // city, county), so this order must match that constructor's parameters.
            return UserDetailsView(
                firstName = details.firstName,
                lastName = details.lastName,
                casualName = details.casualName,
                birthday = details.birthDate,
                nationalityCode = details.nationality.code,
                addressDetailsView = AddressDetailsView(
                    details.address.postalCode,
                    details.address.line1,
                    details.address.line2,
                    details.address.city,
                    details.address.county,
                ),
                email = details.email
            )
        }
    }
}
