/*
 * Handles the outcome of a biometric prompt on the security screen. Success saves biometric unlock
 * as enabled and shows a success toast, while every other callback saves it as disabled and shows
 * an error. The failure callbacks split between two messages: the ordinary lockout text and the
 * permanent lockout text.
 */
package com.renterio.youraccount_impl.view

import app.biometric.BiometricPromptHelper
import com.renterio.toast.showError
import com.renterio.toast.showSuccess
import app.resources2.StringResourceIds

internal class BiometricLockoutCallback(private val fragment: SecurityFragment): BiometricPromptHelper.AuthCallback {

    /**
     * onAuthenticationFailed, onError and onLockout use the ordinary lockout message; the other
     * four failure callbacks use the permanent one.
     */
    override fun onAuthenticationFailed() {
        unCheckSwitch()
        fragment.showError(fragment.getString(StringResourceIds.biometricLockoutKey))
    }

    override fun onAuthenticationSucceeded() {
        checkSwitch()
        fragment.showSuccess(fragment.getString(StringResourceIds.biometricAuthorizationEnabledKey))
    }

    override fun onCryptoError() {
        unCheckSwitch()
        fragment.showError(fragment.getString(StringResourceIds.biometricPermanentLockoutKey))
    }

    override fun onError() {
        unCheckSwitch()
        fragment.showError(fragment.getString(StringResourceIds.biometricLockoutKey))
    }

    override fun onKeyInvalidated() {
        unCheckSwitch()
        fragment.showError(fragment.getString(StringResourceIds.biometricPermanentLockoutKey))
    }

    override fun onLockout() {
        unCheckSwitch()
        fragment.showError(fragment.getString(StringResourceIds.biometricLockoutKey))
    }

    override fun onLockoutPermanent() {
        unCheckSwitch()
        fragment.showError(fragment.getString(StringResourceIds.biometricPermanentLockoutKey))
    }

    override fun onSecretKeyMissing() {
        unCheckSwitch()
        fragment.showError(fragment.getString(StringResourceIds.biometricPermanentLockoutKey))
    }

    /**
     * Both helpers write the unlock setting through the fragment's view model and do not touch the
     * switch row themselves.
     */
    private fun unCheckSwitch() {
        fragment.viewModel.saveUnlockMethod(false)
    }

    private fun checkSwitch() {
        fragment.viewModel.saveUnlockMethod(true)
    }
}
