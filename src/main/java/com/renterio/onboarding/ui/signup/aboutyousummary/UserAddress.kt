/*
 * Postal address fields, all empty by default. The summary skips empty fields when it joins them
 * into one line.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

public data class UserAddress(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressLine3: String = "",
    val city: String = "",
    val county: String = "",
    val postalCode: String = "",
    val country: String = "",
)
