/*
 * Offers OtpFailed on ctaEvents with trySend, which never suspends; a refused send is ignored.
 */
package com.renterio.banks_impl.ui.otp.touch

internal suspend fun InstitutionTouchOtpViewModel.runProceedWithFailure() {
    ctaEvents.trySend(OtpFailed)
}
