/*
 * Runs a biometric prompt tied to a cipher built on BiometricKeyManager's key and reports every
 * outcome through AuthCallback. authenticate first initialises an AES/CBC cipher. On success it
 * builds a prompt whose BiometricCallbackAdapter sends system results back to callback. On failure
 * it maps the exception to a specific callback. isAvailable can be checked beforehand to learn
 * whether strong biometrics can be used at all.
 */
package app.biometric

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import logging.Logger
import java.security.KeyStore
import javax.crypto.Cipher

class BiometricPromptHelper(
    private val fragment: Fragment,
    val callback: AuthCallback? = null,
    private val cryptoUtils: BiometricKeyManager = BiometricKeyManager()
) {

    interface AuthCallback {

        fun onAuthenticationSucceeded()

        fun onAuthenticationFailed()

        fun onLockoutPermanent()

        fun onLockout()

        fun onError()

        fun onCryptoError()

        fun onKeyInvalidated()

        fun onSecretKeyMissing()
    }

    fun isAvailable(): Boolean {
        // A detached fragment has no context, so it reports unavailable.
        val context = fragment.context ?: return false
        val biometricManager = BiometricManager.from(context)
        // Any status other than BIOMETRIC_SUCCESS, such as no enrolled biometrics or no hardware,
        // yields false.
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun authenticate(promptInfo: BiometricPrompt.PromptInfo) {
        val listener = object {
            fun onCryptoReady(cryptoObject: BiometricPrompt.CryptoObject) {
                // If the fragment has lost its context, createPrompt returns null and nothing is
                // shown or reported.
                createPrompt()?.authenticate(promptInfo, cryptoObject)
            }

            fun onCryptoFailed(e: Exception) {
                when {
                    e is KeyPermanentlyInvalidatedException -> callback?.onKeyInvalidated()
                    e is NullPointerException -> callback?.onSecretKeyMissing()
                    else -> callback?.onCryptoError()
                }
            }
        }
        cryptoUtils.run {
            // Only the two exception types below are caught; any other failure reaches the caller.
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // An invalidated key throws here during init; a missing key fails earlier inside
                // getSecretKey and lands in the NullPointerException branch.
                cipher.init(Cipher.ENCRYPT_MODE, BiometricKeyManager.getSecretKey())
                val crypto = BiometricPrompt.CryptoObject(cipher)
                listener.onCryptoReady(crypto)
            } catch (e: KeyPermanentlyInvalidatedException) {
                Logger.log("Key permanently invalidated")
                // The stored key can no longer be used, so remove it from the key store
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                // After deletion, createKey must run again before authenticate can succeed.
                keyStore.deleteEntry(BiometricKeyManager.KEY_NAME)
                listener.onCryptoFailed(e)
            } catch (npe: NullPointerException) {
                Logger.log("SecretKey not created")
                listener.onCryptoFailed(npe)
            }
        }
    }

    private fun createPrompt(): BiometricPrompt? =
        fragment.context?.let {
            BiometricPrompt(
                fragment,
                ContextCompat.getMainExecutor(it),
                BiometricCallbackAdapter(this)
            )
        }
}
