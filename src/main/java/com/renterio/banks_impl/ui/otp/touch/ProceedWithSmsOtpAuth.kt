/*
 * Sends NavigateToSmsOtpScreen with the deeplink, suspending until ctaEvents accepts it.
 */
package com.renterio.banks_impl.ui.otp.touch

internal suspend fun InstitutionTouchOtpViewModel.runProceedWithSmsOtpAuth(deeplink: String) {
    ctaEvents.send(NavigateToSmsOtpScreen(deeplink = deeplink))
}
