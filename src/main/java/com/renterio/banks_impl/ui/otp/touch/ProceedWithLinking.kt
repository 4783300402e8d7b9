package com.renterio.banks_impl.ui.otp.touch

internal suspend fun InstitutionTouchOtpViewModel.runProceedWithLinking(deeplink: String) {
    // send suspends until the channel accepts the linking event.
    ctaEvents.send(ProceedWithLinking(deeplink = deeplink))
}
