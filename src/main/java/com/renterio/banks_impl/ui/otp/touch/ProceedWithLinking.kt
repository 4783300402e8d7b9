/*
 * Sends a ProceedWithLinking event with the deeplink, suspending until ctaEvents accepts it.
 */
package com.renterio.banks_impl.ui.otp.touch

internal suspend fun InstitutionTouchOtpViewModel.runProceedWithLinking(deeplink: String) {
    ctaEvents.send(ProceedWithLinking(deeplink = deeplink))
}

internal data class ProceedWithLinking(
  val deeplink: String
) : TouchOtpNavEvent
