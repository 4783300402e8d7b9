/*
 * Holds an optional expiry value and a required linking duration, both as text.
 */
package expiry

data class ExpirationData(
    val expiresIn: String?,
    val linkingDuration: String,
)
