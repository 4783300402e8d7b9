/*
 * Lists the phone verification states with their lowercase JSON names set by @Json, and maps each
 * one one-to-one onto the domain PhoneVerificationStatus.
 */
package com.renterio.user.data.remote.raw

import com.renterio.user.domain.model.PhoneVerificationStatus
import com.squareup.moshi.Json

enum class PhoneVerificationStatusRaw {
    @Json(name = "pending") PENDING,

    @Json(name = "succeeded") SUCCEEDED,

    @Json(name = "failed") FAILED,
    ;

    fun toVerificationStatus(): PhoneVerificationStatus =
        when (this) {
            PENDING -> PhoneVerificationStatus.PENDING
            SUCCEEDED -> PhoneVerificationStatus.SUCCEEDED
            FAILED -> PhoneVerificationStatus.FAILED
        }
}
