package credentials

/**
 * Where the OAuth authenticator reads the current access token, gets a refreshed one and ends
 * the session (implemented by com.renterio.rest.authenticator.PlumSecuredCredentialStorage).
 */
interface CredentialStorage {
    /** The stored access token with its "Bearer " prefix. */
    fun getAccessToken(): String

    /** Issues a new token from the stored refresh token; null when that fails. */
    @Throws(java.io.IOException::class)
    fun refreshToken(): String?

    /** Clears the stored tokens and the logged-in flag. */
    fun logout()
}
