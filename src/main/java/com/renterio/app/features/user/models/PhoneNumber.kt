/*
 * Pairs a phone number and its country code with its verification state, which defaults to
 * UNVERIFIED.
 */
package com.renterio.app.features.user.models

import com.renterio.utilities.empty

data class PhoneNumber(
    val number: String = String.empty(),
    val countryCode: String = String.empty(),
    val verificationStatus: PhoneVerificationStatus = PhoneVerificationStatus.UNVERIFIED
)
