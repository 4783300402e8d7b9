/*
 * Converts a phone number between its raw form and the PhoneNumber model in both directions.
 * fromDomain builds the raw form from the model and can also carry a verification code.
 */
package com.renterio.app.features.user.entities

import com.renterio.app.features.user.models.PhoneNumber
import com.renterio.app.features.user.models.PhoneVerificationStatus
import com.renterio.utilities.toSafeString

data class PhoneNumberRaw(
    private val phone_number: String? = null,
    private val country_code: String? = null,
    private val verification_status: PhoneVerificationStatusRaw? = null,
    private val verification_code: String? = null,
) {

    /**
     * A missing verification status falls back to UNVERIFIED. The verification code is never
     * copied into the model.
     */
    fun toPhoneNumber(): PhoneNumber = PhoneNumber(
        number = phone_number.toSafeString(),
        countryCode = country_code.toSafeString(),
        verificationStatus = verification_status?.toVerificationStatus() ?: PhoneVerificationStatus.UNVERIFIED
    )

    companion object {
        // verification_status is left null, so only the number, the country code and the optional
        // code are set.
        fun fromDomain(phoneNumber: PhoneNumber, code: String? = null) = PhoneNumberRaw(
            phone_number = phoneNumber.number,
            country_code = phoneNumber.countryCode,
            verification_code = code
        )
    }
}
