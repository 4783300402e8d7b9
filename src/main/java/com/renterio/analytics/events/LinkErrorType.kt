/*
 * Classifies account link errors; value gives the lowercase entry name, such as
 * "other_linking_error".
 */
package com.renterio.analytics.events

enum class LinkErrorType {
    EXPIRING,
    EXPIRED,
    OTHER_LINKING_ERROR,
    NO_ERROR,
    ;

    val value get() = name.lowercase()
}
