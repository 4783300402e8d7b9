@file:JvmName("PlumOAuthRefreshAuthenticatorKt")

package com.renterio.rest.authenticator

import com.renterio.rest.authenticator.extension.HTTP_HEADER_AUTHORIZATION
import com.renterio.rest.authenticator.extension.HTTP_HEADER_RETRY_COUNT
import credentials.CredentialStorage
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * At most one OAuth re-authentication retry is allowed.
 */
private const val OAUTH_RE_AUTH_RETRY_LIMIT = 1

/**
 * OkHttp calls this when a response asks for credentials (401). The request is sent again with the
 * token another request has already refreshed, else with a newly refreshed one; a request that was
 * already retried OAUTH_RE_AUTH_RETRY_LIMIT times, or a refresh that fails, ends the session.
 */
class PlumOAuthRefreshAuthenticator(
    private val credentialStorage: CredentialStorage
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val retryCount = request.header(HTTP_HEADER_RETRY_COUNT)?.toIntOrNull() ?: 0
        if (retryCount >= OAUTH_RE_AUTH_RETRY_LIMIT) {
            credentialStorage.logout()
            return null
        }
        // One refresh at a time: requests failing together wait and reuse the refreshed token.
        val token = synchronized(this) {
            val current = credentialStorage.getAccessToken()
            if (request.header(HTTP_HEADER_AUTHORIZATION) != current) {
                current
            } else {
                credentialStorage.refreshToken()
            }
        }
        if (token == null) {
            credentialStorage.logout()
            return null
        }
        return request.newBuilder()
            .header(HTTP_HEADER_AUTHORIZATION, token)
            .header(HTTP_HEADER_RETRY_COUNT, (retryCount + 1).toString())
            .build()
    }
}
