package com.renterio.user.data.remote.raw

import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.model.PhoneVerificationStatus
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any of them may be missing from the JSON; verification_code is
 * not carried into the domain model.
 */
@JsonClass(generateAdapter = true)
data class PhoneNumberRaw(
    val phone_number: String? = null,
    val country_code: String? = null,
    val verification_status: PhoneVerificationStatusRaw? = null,
    val verification_code: String? = null,
) {
    /**
     * Maps to the domain [PhoneNumber], defaulting missing fields to empty
     * strings and a missing status to unverified.
     */
    fun toPhoneNumber(): PhoneNumber = PhoneNumber(
        phone_number ?: "",
        country_code ?: "",
        verification_status?.toVerificationStatus() ?: PhoneVerificationStatus.UNVERIFIED,
    )

    /**
     * The empty companion lets extension functions be declared on PhoneNumberRaw.Companion.
     */
    companion object
}
