package com.renterio.app.features.login.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Create a random verification code from which a code challenge is derived.
 * @return a base64 url encoded string of a random series of bytes.
 */
fun codeVerifier(): String {
    val secureRandom = SecureRandom()
    // 32 bytes encode to 43 characters without padding.
    val bytes = ByteArray(32).apply { secureRandom.nextBytes(this) }
    return Base64.encodeToString(bytes, flags)
}

/**
 * Create a code challenge based on a verification code.
 * @param verifier the code verifier to generate a challenge
 * @return a base64 url encoded string of the SHA-256 digest of the verifier.
 */
fun codeChallenge(verifier: String): String {
    // Base64url output is pure ASCII, so this encoding loses nothing.
    val bytes = verifier.toByteArray(Charsets.US_ASCII)
    val messageDigest = MessageDigest.getInstance("SHA-256")
    messageDigest.update(bytes, 0, bytes.size)
    return Base64.encodeToString(messageDigest.digest(), flags)
}

/**
 * No '=', no line breaks, '-' and '_' for '+' and '/'.
 */
private const val flags = Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
