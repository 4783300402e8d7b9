/*
 * Offers String helpers that return "" instead of null; two of them are deprecated in favour of
 * the utilities module.
 */
package com.renterio.ui.utils

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "toSafeString()",
        imports = ["com.renterio.utilities.toSafeString"]
    )
)
fun String?.toSafeString(): String =
    this?.toString() ?: ""

/**
 * Returns "" whatever the receiver, including null.
 */
fun String?.empty() = ""

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "String.empty()",
        imports = ["com.renterio.utilities.empty"]
    )
)
fun String.Companion.empty() = ""
