/*
 * Declares three token getters and a callback for when the OAuth session cannot be recovered.
 */
package com.renterio.rest.authenticator.delegate

interface OauthRefreshAuthenticatorDelegate {

    // User Properties

    fun userOauthBearerToken(): String
    fun userOauthRefreshToken(): String
    fun userOauthRefreshedBearerToken(): String

    // User Events

    fun userOauthSessionNotRecoverable()
}
