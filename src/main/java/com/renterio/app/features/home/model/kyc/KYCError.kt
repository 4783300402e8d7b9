/*
 * Records which check failed and why; check defaults to DOCUMENT when omitted.
 */
package com.renterio.app.features.home.model.kyc

import java.io.Serializable

data class KYCError(
    val check: KYCChecks = KYCChecks.DOCUMENT,
    val reason : String
) : Serializable
