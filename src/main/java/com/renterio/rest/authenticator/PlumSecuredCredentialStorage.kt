/*
 * Keeps the signed-in user's tokens in shared preferences and renews them through the token API.
 * Dependencies are resolved lazily through Koin. refreshToken sends the stored refresh token, and
 * on a successful response with a body it saves the new expiry, access token and refresh token,
 * then returns the bearer-prefixed access token. getAccessToken reads the same "token" key. logout
 * resets every key the other two methods use.
 */
package com.renterio.rest.authenticator

import app.auth.api.TokenApiImpl
import com.renterio.rest.authenticator.extension.withBearerAuthTokenPrefix
import app.callbacks2.FailureCallback
import com.renterio.sharedprefs.SharedPrefsRepository
import credentials.CredentialStorage
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Plum [CredentialStorage] implementation.
 *
 * @property sharedPrefsLazy storage of the tokens, their expiration date and the logged in flag.
 * @property tokenServiceLazy apis that will be used by authenticator.
 * @property errorReporterLazy receives the error when the server gives no response on re-authentication.
 */
class PlumSecuredCredentialStorage(
    private val clientID: String,
    private val grantType: String
) : CredentialStorage, KoinComponent {
    /**
     * Each lazy dependency is resolved on first use, so the error reporter is looked up only when
     * a null response occurs.
     */
    private val sharedPrefsLazy: Lazy<SharedPrefsRepository> = inject()
    private val tokenServiceLazy: Lazy<TokenApiImpl> = inject()
    private val errorReporterLazy: Lazy<FailureCallback> = inject()

    private val sharedPrefs: SharedPrefsRepository by sharedPrefsLazy

    /**
     * Resets all four keys, so a later getAccessToken reads the empty token and refreshToken sends
     * an empty refresh token.
     */
    override fun logout() {
        sharedPrefs.setBoolean(
            key = "logged_in",
            value = false
        )
        sharedPrefs.setString(
            key = "refresh_token",
            value = ""
        )
        sharedPrefs.setString(
            key = "token",
            value = ""
        )
        sharedPrefs.setInt(
            key = "token_expiration_date",
            value = 0
        )
    }

    @Throws(IOException::class)
    override fun refreshToken(): String? {
        val tokenApi = tokenServiceLazy.value
        val refreshToken = sharedPrefs.getString("refresh_token")
        // The response is used as soon as execute() returns; an IOException it raises reaches the
        // caller, as declared above.
        val issueToken = tokenApi.issueToken(grantType = grantType, clientID = clientID, refreshToken = refreshToken)
                .execute()

        // A null response is reported, and the method then falls through to return null.
        if (issueToken == null) {
            val exception = Exception("NULL Response from server in Re-authentication")
            errorReporterLazy.value.onError(exception)
        } else if (issueToken.raw().isSuccessful) {
            val autTokenObject = issueToken.body()
            if (autTokenObject != null) {
                // For example, expires_in 3600 gives now plus 3,600,000 ms; a missing expires_in
                // stores the current time.
                val expirationDate =
                    System.currentTimeMillis() + (autTokenObject.expires_in ?: 0) * 1000 // Calculate expiration date.
                sharedPrefs.setLong(expirationDate, "token_expiration_date")
                // Missing fields are stored as empty strings, replacing the old values.
                sharedPrefs.setString("token", autTokenObject.access_token ?: "")
                sharedPrefs.setString("refresh_token", autTokenObject.refresh_token ?: "")

                // Null is returned when access_token is absent, even though the preferences were
                // already overwritten.
                return autTokenObject.access_token?.withBearerAuthTokenPrefix()
            }
        }
        return null
    }

    override fun getAccessToken(): String {
        val token = sharedPrefs.getString("token")
        // The stored value is not checked for emptiness before the prefix is added.
        return token.withBearerAuthTokenPrefix()
    }
}
