/*
 * Forwards BiometricPrompt results to the callback held by the owning helper. It reads
 * owner.callback on every event, so while that callback is null each event is dropped silently.
 */
package app.biometric

import androidx.biometric.BiometricPrompt

class BiometricCallbackAdapter(
    private val owner: BiometricPromptHelper
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        owner.run {
            // Only the two lockout codes get their own callbacks; every other error code,
            // cancellations included, goes to onError.
            when (errorCode) {
                BiometricPrompt.ERROR_LOCKOUT ->
                    callback?.onLockout()
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT ->
                    callback?.onLockoutPermanent()
                else ->
                    callback?.onError()
            }
        }
    }

    override fun onAuthenticationFailed() {
        owner.callback?.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        owner.callback?.onAuthenticationSucceeded()
    }
}
