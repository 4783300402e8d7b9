/*
 * Shows a biometric prompt from a fragment and passes its callbacks on to an optional listener.
 * showBiometricPrompt checks canAuthenticate first, then builds a fresh prompt with its own
 * single-thread executor, which is shut down once authentication ends in success or error.
 */
package com.renterio.platform.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import java.util.concurrent.Executors

/**
 * Biometric (fingerprint/face unlock) prompt and authentication error handler
 */
class BiometricPromptUtils(private val fragment: Fragment, private val biometricListener: BiometricListener? = null) {
	private fun createBiometricPrompt(fragment: Fragment): BiometricPrompt {
		// A new executor is made for each prompt, and callbacks arrive on its thread, so listener
		// methods run off the main thread.
		val executor = Executors.newSingleThreadExecutor()
		return BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {
			override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
				super.onAuthenticationError(errorCode, errString)
				resolveAuthenticationError(errorCode)
				// An error ends the authentication session, so the executor is no longer needed.
				executor.shutdown()
			}

			override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
				super.onAuthenticationSucceeded(result)
				biometricListener?.onAuthenticationSuccess()
				executor.shutdown()
			}

			override fun onAuthenticationFailed() {
				// A rejected attempt does not end the session, so the executor stays alive for
				// further attempts.
				super.onAuthenticationFailed()
				biometricListener?.onAuthenticationFailed()
			}

			private fun resolveAuthenticationError(errorCode: Int) {
				// Temporary and permanent lockout each get their own listener call, and every
				// other code, such as a user cancel, goes to onAuthenticationError.
				when (errorCode) {
					BiometricPrompt.ERROR_LOCKOUT -> biometricListener?.onAuthenticationLockoutError()
					BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> biometricListener?.onAuthenticationPermanentLockoutError()
					else -> biometricListener?.onAuthenticationError()
				}
			}
		})
	}

	fun showBiometricPrompt(promptInfo: BiometricPrompt.PromptInfo) {
		// Returns silently when biometrics are unavailable, and the listener hears nothing in that
		// case.
		if (canAuthenticate().not()) return
		val biometricPrompt = createBiometricPrompt(fragment)
		biometricPrompt.authenticate(promptInfo)
	}

	fun canAuthenticate(): Boolean {
		// A fragment that is not attached has no context, which counts as unavailable.
		val context: Context = fragment.context ?: return false
		return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
	}

	interface BiometricListener {
		fun onAuthenticationSuccess()
		fun onAuthenticationError()
		fun onAuthenticationLockoutError()
		fun onAuthenticationPermanentLockoutError()
		fun onAuthenticationFailed()
	}
}
