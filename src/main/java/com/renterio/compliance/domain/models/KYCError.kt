/*
 * Pairs a failed check with a reason; check defaults to DOCUMENT when omitted.
 */
package com.renterio.compliance.domain.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYCError(
    val check: KYCChecks = KYCChecks.DOCUMENT,
    val reason: String
) : Serializable
