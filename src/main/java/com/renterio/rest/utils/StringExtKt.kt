/*
 * Deprecated string helpers that point to the utilities module: toSafeString maps null to an empty
 * string and returns any other string unchanged, and empty returns an empty string.
 */
package com.renterio.rest.utils

import kotlin.ReplaceWith

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith("toSafeString()", imports = ["com.renterio.utilities.toSafeString"])
)
fun String?.toSafeString(): String =
    when (this) {
        null -> ""
        else -> this.toString()
    }

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith("String.empty()", imports = ["com.renterio.utilities.empty"])
)
fun String.Companion.empty(): String =
    ""
