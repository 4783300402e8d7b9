/*
 * Checks signup fields for blanks, each check returning a missing-details status on failure or
 * null when the fields pass.
 */
package com.renterio.app.features.login.view.models

class UserValidator(
    private val birthDate: String,
    private val yourAddress: String,
    private val city: String,
    private val firstName: String,
    private val lastName: String,
    private val casualName: String
) {
    /**
     * Whitespace-only counts as missing, so " " fails; the date's format is not checked here.
     */
    fun isBirthdayDateNotValid(): SignupDetailsViewStatus? {
        if (birthDate.isBlank()) {
            return SignupDetailsViewStatus.MissingBirthdayDetails
        }
        return null
    }

    /**
     * Fails if either the address or the city is blank; both are required.
     */
    fun isAddressDataNotValid(): SignupDetailsViewStatus? {
        if (yourAddress.isBlank() || city.isBlank()) {
            return SignupDetailsViewStatus.MissingAddressDetails
        }

        return null
    }

    /**
     * Requires first, last and casual names; any blank one yields MissingUserDetails.
     */
    fun isPersonalDataNotValid(): SignupDetailsViewStatus? {
        if (firstName.isBlank() || lastName.isBlank() || casualName.isBlank()) {
            return SignupDetailsViewStatus.MissingUserDetails
        }

        return null
    }
}
