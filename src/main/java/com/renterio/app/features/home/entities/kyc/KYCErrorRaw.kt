/*
 * Holds a raw KYC error, the failed check and its reason, and maps it to KYCError.
 */
package com.renterio.app.features.home.entities.kyc

import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.utilities.empty

data class KYCErrorRaw(
    private val check: KYCChecksRaw = KYCChecksRaw.DOCUMENT,
    private val reason: String = String.empty()
) {

    fun toModel() = KYCError(
        check.toModel(),
        reason
    )
}
