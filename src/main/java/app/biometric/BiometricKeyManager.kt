/*
 * Creates and reads back the AES key in the Android key store that biometric encryption uses.
 * createKey must run before getSecretKey, because both use the same alias. A cipher built from
 * this key is usable only after the user authenticates.
 */
package app.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class BiometricKeyManager {

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        const val KEY_NAME = "biometrics_key"

        fun createKey() {
            val keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, KEY_STORE)
            val buildParams = KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(BLOCK_MODE)
                .setEncryptionPaddings(PADDING)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
            keyGenerator.init(buildParams)
            keyGenerator.generateKey()
        }

        fun getSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance(KEY_STORE)
            // The key store must be loaded before entries are read; if no key was created, getKey
            // yields null and the non-null cast fails.
            keyStore.load(null)
            return keyStore.getKey(KEY_NAME, null) as SecretKey
        }
    }
}
