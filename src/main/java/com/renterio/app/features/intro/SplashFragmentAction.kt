/*
 * A zero-argument callable whose kind picks the result. Kind 0 finishes the fragment's activity if
 * one is attached and returns Unit. Any other kind returns Koin parameters that wrap whether the
 * biometric prompt is available.
 */
package com.renterio.app.features.intro

import app.biometric.BiometricPromptHelper
import kotlin.Unit
import org.koin.core.parameter.parametersOf

class SplashFragmentAction(
    private val fragment: SplashUnlockFragment,
    private val kind: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.activity?.finish()
                Unit
            }

            else -> {
                parametersOf(BiometricPromptHelper(fragment).isAvailable())
            }
        }
    }
}
