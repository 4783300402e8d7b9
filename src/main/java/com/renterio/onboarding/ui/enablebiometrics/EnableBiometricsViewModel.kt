/*
 * Handles the enable-biometrics step, where the user either accepts biometric unlock or keeps the
 * PIN. Either choice writes the two unlock flags to shared preferences, publishes the resulting
 * status on biometricsStatus, and then pushes the next destination from resolveNavigation onto
 * navigation. Accepting also creates a biometric key first. The destination depends on the
 * constructor flags and the OS API level, and outside onboarding also on whether the notifications
 * dialog was answered.
 */
package com.renterio.onboarding.ui.enablebiometrics

import android.os.Build
import app.biometric.BiometricKeyManager
import androidx.lifecycle.ViewModel
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsNavigation.NAVIGATE_TO_ENABLE_NOTIFICATIONS
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsNavigation.NAVIGATE_TO_HOME_SCREEN
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING_PURPOSE
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsNavigation.NAVIGATE_TO_WELCOME_SAVER
import com.renterio.sharedprefs.SharedPrefsRepository
import livedata.UnicastLiveData
import onboarding.session.NotificationsEligibilityUseCase

internal class EnableBiometricsViewModel(
    val showPurposeScreen: Boolean = false,
    val showWelcomeSaver: Boolean = false,
    val fromOnboarding: Boolean = false,
    val sharedPrefsRepository: SharedPrefsRepository,
    val notificationsEligibilityUseCase: NotificationsEligibilityUseCase,
) : ViewModel() {

    val navigation = UnicastLiveData<EnableBiometricsNavigation>()

    val biometricsStatus = UnicastLiveData<BiometricsStatus>()

    /**
     * The two flags are always written as opposites, so after any call exactly one of
     * fingerprint_unlock and pin_unlock is true.
     */
    fun saveUnlockMethod(useFingerprint: Boolean) {
        if (useFingerprint) {
            sharedPrefsRepository.setBoolean("fingerprint_unlock", true)
            sharedPrefsRepository.setBoolean("pin_unlock", false)
        } else {
            sharedPrefsRepository.setBoolean("fingerprint_unlock", false)
            sharedPrefsRepository.setBoolean("pin_unlock", true)
        }
        refreshBiometricsStatus()
    }

    /**
     * The status comes from fingerprint_unlock alone, and pin_unlock is never read here.
     */
    fun refreshBiometricsStatus() {
        val isBiometricsEnabled =
            sharedPrefsRepository.getBoolean("fingerprint_unlock")
        if (isBiometricsEnabled) {
            biometricsStatus.value = BiometricsStatus.ENABLED
        } else {
            biometricsStatus.value = BiometricsStatus.DISABLED
        }
    }

    fun resolveNavigation(): EnableBiometricsNavigation {
        return if (fromOnboarding) {
            // During onboarding, the notifications step is picked on API 33 (TIRAMISU) and above
            // even if the dialog was already answered, and it outranks both screen flags.
            val shouldShowNotifications = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            when {
                shouldShowNotifications -> NAVIGATE_TO_ENABLE_NOTIFICATIONS
                // If showWelcomeSaver and showPurposeScreen are both true, the welcome saver wins.
                // If neither is true, post-onboarding is the fallback.
                showWelcomeSaver -> NAVIGATE_TO_WELCOME_SAVER
                showPurposeScreen -> NAVIGATE_TO_POST_ONBOARDING_PURPOSE
                else -> NAVIGATE_TO_POST_ONBOARDING
            }
        } else {
            when {
                // Outside onboarding, the notifications step needs API 33+ and
                // notifications_dialog_answered false. For example, API 34 with the flag true goes
                // to the home screen.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !sharedPrefsRepository.getBoolean(
                    "notifications_dialog_answered"
                ) -> NAVIGATE_TO_ENABLE_NOTIFICATIONS

                else -> NAVIGATE_TO_HOME_SCREEN
            }
        }
    }

    /** Use biometrics: the unlock method is kept as the fingerprint, then the next step follows. */
    fun onGetAuthenticated() {
        // The key the biometric prompt's cipher needs, as the splash's and security settings' offers make it.
        BiometricKeyManager.createKey()
        saveUnlockMethod(useFingerprint = true)
        // The status is published before navigation, so observers see ENABLED before the
        // destination arrives.
        navigation.value = resolveNavigation()
    }

    /** No thanks: the PIN stays the unlock method, then the next step follows. */
    fun onRightButtonSelected() {
        // Declining creates no key. Only the flags, status and navigation change.
        saveUnlockMethod(useFingerprint = false)
        navigation.value = resolveNavigation()
    }
}
