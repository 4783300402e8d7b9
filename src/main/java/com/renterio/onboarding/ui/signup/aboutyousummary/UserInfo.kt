/*
 * Holds a user's name, birth date, nationality code, address and email. Unset values default to
 * empty strings, null or an empty address.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import java.time.LocalDate

internal data class UserInfo(
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: LocalDate? = null,
    val nationalityCountryCode: String = "",
    val address: UserAddress2 = UserAddress2(),
    val email: String = "",
)
