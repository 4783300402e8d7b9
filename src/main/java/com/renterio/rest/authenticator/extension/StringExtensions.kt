/*
 * Holds HTTP header name constants and String helpers that detect or add the bearer token prefix,
 * plus a deprecated empty-string factory.
 */
package com.renterio.rest.authenticator.extension

const val HTTP_HEADER_AUTHORIZATION              = "Authorization"
const val HTTP_HEADER_BEARER_TOKEN_PREFIX        = "Bearer "
const val HTTP_HEADER_RETRY_COUNT                = "Retry-Count"

fun String.hasBearerAuthTokenPrefix() : Boolean {
    return this.startsWith(HTTP_HEADER_BEARER_TOKEN_PREFIX)
}

/**
 * Adds the prefix only when it is missing: "abc" becomes "Bearer abc", while "Bearer abc" comes
 * back unchanged.
 */
fun String.withBearerAuthTokenPrefix() : String {
    return when (hasBearerAuthTokenPrefix()) {
        true -> this
        false -> "$HTTP_HEADER_BEARER_TOKEN_PREFIX${this}"
    }
}

@Deprecated(message = "Function has been moved to utilities module.", replaceWith = ReplaceWith("String.empty()", "com.renterio.utilities.empty"))
fun String.Companion.empty() : String {
    return ""
}
