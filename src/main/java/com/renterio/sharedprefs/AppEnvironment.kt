/*
 * Gives the endpoints, host and client identifier an app build talks to; Production is the only
 * environment declared in this sealed class.
 */
package com.renterio.sharedprefs

sealed class AppEnvironment(
    val apiUrl: String,
    val authUrl: String,
    val apiHost: String,
    val clientId: String
) {
    object Production : AppEnvironment(
        apiUrl = "https://api.service.example",
        authUrl = "https://auth.service.example",
        apiHost = "api.service.example",
        clientId = "CLIENT_ID_PLACEHOLDER"
    )
}
