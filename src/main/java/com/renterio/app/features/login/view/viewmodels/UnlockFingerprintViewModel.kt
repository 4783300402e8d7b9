/*
 * Records whether the user unlocks with fingerprint or PIN and tells the view where to go next.
 * The two toggle methods always write the shared-preference flags "fingerprint_unlock" and
 * "pin_unlock" as opposites. After a successful or skipped enrolment, the flow goes to
 * subscription when shouldShowUpsell is set, otherwise home.
 */
package com.renterio.app.features.login.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.app.features.login.view.models.FingerprintEnabledViewStatus
import com.renterio.app.features.login.view.models.FingerprintEnabledViewStatus.FINGERPRINT_DISABLED
import com.renterio.app.features.login.view.models.FingerprintEnabledViewStatus.FINGERPRINT_ENABLED
import com.renterio.app.features.login.view.models.FingerprintNavigationViewStatus
import com.renterio.app.features.login.view.models.FingerprintNavigationViewStatus.NAVIGATE_TO_HOME_SCREEN
import com.renterio.app.features.login.view.models.FingerprintNavigationViewStatus.NAVIGATE_TO_SUBSCRIPTION
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UnlockFingerprintViewModel(
    private val shouldShowUpsell: Boolean = false,
) : ViewModel(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    val statusNavigation = SingleLiveEvent<FingerprintNavigationViewStatus>()
    val statusEnabled = SingleLiveEvent<FingerprintEnabledViewStatus>()

    private fun turnOnFingerprintAuthentication() {
        sharedPrefsUseCase.save("fingerprint_unlock", true)
        sharedPrefsUseCase.save("pin_unlock", false)
    }

    fun turnOffFingerprintAuthentication() {
        sharedPrefsUseCase.save("fingerprint_unlock", false)
        sharedPrefsUseCase.save("pin_unlock", true)
    }

    fun onAuthenticationSuccessful() {
        turnOnFingerprintAuthentication()
        proceedWithFlow()
    }

    /**
     * Skipping stores PIN unlock, yet the flow still continues exactly as it does after a
     * successful scan.
     */
    fun onSkippedFingerprintAuthentication() {
        turnOffFingerprintAuthentication()
        proceedWithFlow()
    }

    private fun proceedWithFlow() {
        // The target depends only on the constructor flag, not on which path led here.
        val status =
            if (shouldShowUpsell) NAVIGATE_TO_SUBSCRIPTION else NAVIGATE_TO_HOME_SCREEN
        statusNavigation.postValue(status)
    }

    /**
     * Returns nothing; the result is posted to statusEnabled, FINGERPRINT_ENABLED when the stored
     * fingerprint flag is true.
     */
    fun isFingerPrintUnlockEnabled() {
        val isFingerPrintUnlockOn = sharedPrefsUseCase.getBoolean("fingerprint_unlock")
        if (isFingerPrintUnlockOn) statusEnabled.postValue(FINGERPRINT_ENABLED)
        else statusEnabled.postValue(FINGERPRINT_DISABLED)
    }

    /**
     * Writes the new pair of flags first and then rereads them, so statusEnabled reflects what was
     * stored.
     */
    fun onChangeBiometricState(enable: Boolean) {
        if (enable) turnOnFingerprintAuthentication() else turnOffFingerprintAuthentication()
        isFingerPrintUnlockEnabled()
    }
}
