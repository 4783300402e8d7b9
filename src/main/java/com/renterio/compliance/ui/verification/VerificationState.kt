/*
 * Closed set of verification outcomes: an error with display fields, or a pending state with
 * optional text.
 */
package com.renterio.compliance.ui.verification

import com.renterio.compliance.domain.models.KYCError

sealed class VerificationState {

    companion object{

    }

    data class Error(
        val title: String,
        val ctaRes: Int,
        val animation: Int,
        val description: String
    ) : VerificationState() {
        /**
         * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts null.
         */
        var errors: List<KYCError>? = null
    }

    data class Pending(
        val title: String?,
        val description: String?
    ) : VerificationState()
}
