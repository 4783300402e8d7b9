/*
 * Enumerates jurisdictions: United Kingdom, European Union, or UNKNOWN.
 */
package com.renterio.user.domain.model

enum class Jurisdiction {
    UNITED_KINGDOM,
    EUROPEAN_UNION,
    UNKNOWN,
}
