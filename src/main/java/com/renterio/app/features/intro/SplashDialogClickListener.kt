/*
 * Handles a dialog button press for the unlock screen, with kind choosing the action. Kind 0
 * creates a biometric key, stores fingerprint_unlock as true and loads config. Kind 1 only loads
 * config. Any other kind restarts the logo animator, if present, and logs out.
 */
package com.renterio.app.features.intro

import android.content.DialogInterface
import app.biometric.BiometricKeyManager

class SplashDialogClickListener(
    private val fragment: SplashUnlockFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                BiometricKeyManager.createKey()
                viewModel.sharedPrefs.set("fingerprint_unlock", true)
                viewModel.loadConfig()
            }

            1 -> {
                fragment.viewModel.loadConfig()
            }

            else -> {
                fragment.logoAnimator?.start()
                fragment.viewModel.logout()
            }
        }
    }
}
