@file:JvmName("PlumOAuthRefreshAuthenticatorKt")

package com.renterio.rest.authenticator

/**
 * At most one OAuth re-authentication retry is allowed.
 */
private const val OAUTH_RE_AUTH_RETRY_LIMIT = 1
