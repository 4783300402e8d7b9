/*
 * Hides the software keyboard when a disposable effect ends, but only if the effect was created
 * with enabled set to true.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.SoftwareKeyboardController

class DisposeIfEnabled(
    private val enabled: Boolean,
    private val keyboardController: SoftwareKeyboardController?
) : DisposableEffectResult {
    override fun dispose() {
        if (enabled) {
            keyboardController?.hide()
        }
    }
}
