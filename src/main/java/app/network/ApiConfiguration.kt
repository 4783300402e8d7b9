/*
 * Holds the two base URLs and the interceptor values that ApiClientFactory reads.
 */
package app.network

data class ApiConfiguration(
    val authBaseURL: String,
    val apiBaseURL: String,
    val appVersionName: String,
    val acceptLanguage: String
)
