package app.auth.pkce

import android.util.Base64
import java.security.MessageDigest

/**
 * Computes S256 code challenge: Base64URL-encode(SHA-256(verifier))
 *
 * @throws NoSuchAlgorithmException if SHA-256 is unavailable
 */
fun computeCodeChallenge(verifier: String): String {
    // Fixed UTF-8 keeps the challenge independent of the default charset.
    val bytes = verifier.toByteArray(Charsets.UTF_8)
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(bytes, 0, bytes.size)
    val hash = digest.digest()
    // A 32-byte hash gives 43 URL-safe characters, with no padding or line breaks.
    return Base64.encodeToString(
        hash,
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    )
}
