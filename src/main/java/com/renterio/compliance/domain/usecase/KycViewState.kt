/*
 * Three singleton KYC view states, loading, success and error, with no payload.
 */
package com.renterio.compliance.domain.usecase

sealed class KycViewState {
    object Loading : KycViewState()
    object Success: KycViewState()
    object Error: KycViewState()
}
