package com.renterio.app.features.intro

import app.biometric.BiometricPromptHelper

/**
 * Biometric prompt outcome on the unlock screen. Success unlocks as a correct PIN would; a key
 * invalidated by a new enrollment turns fingerprint unlock off and tells the user. Every other
 * outcome leaves the PIN keypad as the way in.
 */
internal class Preview1ViewModel(
    private val fragment: SplashUnlockFragment,
) : BiometricPromptHelper.AuthCallback {

    override fun onAuthenticationSucceeded() {
        fragment.viewModel.onBiometricsAuthenticated()
    }

    override fun onKeyInvalidated() {
        fragment.viewModel.handleNewBiometricEnrollment()
    }

    override fun onAuthenticationFailed() {}

    override fun onLockoutPermanent() {}

    override fun onLockout() {}

    override fun onError() {}

    override fun onCryptoError() {}

    override fun onSecretKeyMissing() {}
}
