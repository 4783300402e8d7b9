/*
 * Models KYC view events; ReviewSubmitted reports whether checks remain in progress.
 */
package com.renterio.compliance.domain.usecase

sealed class KycViewEvent {

    data class ReviewSubmitted(
        val areChecksInProgress: Boolean
    ) : KycViewEvent()
}
