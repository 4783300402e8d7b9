/*
 * Reacts to the biometrics switch. Turning it on starts a biometric prompt whose result goes to
 * BiometricLockoutCallback, and turning it off rewrites the unlock preferences.
 */
package com.renterio.youraccount_impl.view

import androidx.biometric.BiometricPrompt
import app.biometric.BiometricKeyManager
import app.biometric.BiometricPromptHelper
import com.renterio.ui.view.list_item.PlumMenuRow
import app.resources2.StringResourceIds

internal class BiometricsSwitchListener(
   private val fragment: SecurityFragment
) : PlumMenuRow.SwitchListener {
    override fun onChecked() {
        val authCallback = BiometricLockoutCallback(fragment)
        val biometricHelper = BiometricPromptHelper(fragment, authCallback)
        // The prompt requires explicit confirmation and shows a cancel button, with both texts
        // taken from the activity's resources.
        val promptInfo =  BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.requireActivity().resources.getString(StringResourceIds.confirmFingerPrintKey))
            .setNegativeButtonText(
                fragment.requireActivity().resources.getString(
                    StringResourceIds.cancelKey
                )
            )
            .setConfirmationRequired(true)
            .build()
        // createKey is called before authenticate, so the key exists by the time the prompt
        // starts.
        BiometricKeyManager.createKey()
        biometricHelper.authenticate(promptInfo)
    }

    // Switching biometrics off falls back to PIN unlock.
    override fun onUnchecked() {
        // Both flags are written straight to the repository rather than through saveUnlockMethod,
        // and no prompt is shown.
        fragment.viewModel.sharedPrefsRepository.let {
            it.setBoolean("fingerprint_unlock", false)
            it.setBoolean("pin_unlock", true)
        }
    }
}
