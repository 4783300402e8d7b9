package auth.bearer

import kotlin.text.startsWith

/** Prefixes the token with the Bearer scheme unless it already has it. */
internal fun withBearerPrefix(token: String): String =
    when {
        // Case-sensitive check, so "bearer abc" becomes "Bearer bearer abc".
        token.startsWith("Bearer ", ignoreCase = false) -> token
        else -> "Bearer $token"
    }
