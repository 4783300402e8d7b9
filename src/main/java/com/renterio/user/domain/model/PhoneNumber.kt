/*
 * Holds a phone number, its country code and verification state; Moshi generates its JSON adapter.
 */
package com.renterio.user.domain.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field has a default, so a number built with no arguments is empty and UNVERIFIED.
 */
@JsonClass(generateAdapter = true)
data class PhoneNumber(
    val number: String = "",
    val countryCode: String = "",
    val verificationStatus: PhoneVerificationStatus = PhoneVerificationStatus.UNVERIFIED,
) : Serializable
