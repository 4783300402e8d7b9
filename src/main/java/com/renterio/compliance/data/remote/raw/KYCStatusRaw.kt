/*
 * Maps the lowercase status strings of the KYC JSON to constants and converts each to the
 * KYCStatus domain value of the same name.
 */
package com.renterio.compliance.data.remote.raw

import com.renterio.compliance.domain.models.KYCStatus
import com.squareup.moshi.Json

enum class KYCStatusRaw {
    @Json(name = "warned")
    WARNED,

    @Json(name = "blocked")
    BLOCKED,

    @Json(name = "pending")
    PENDING,

    @Json(name = "failed")
    FAILED,

    @Json(name = "verified")
    VERIFIED,
    ;

    /**
     * The when is exhaustive, so a new constant fails to compile until it is mapped here.
     */
    fun toModel(): KYCStatus =
        when (this) {
            WARNED -> KYCStatus.WARNED
            BLOCKED -> KYCStatus.BLOCKED
            PENDING -> KYCStatus.PENDING
            FAILED -> KYCStatus.FAILED
            VERIFIED -> KYCStatus.VERIFIED
        }
}
