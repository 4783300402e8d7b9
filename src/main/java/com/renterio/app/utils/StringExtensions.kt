/*
 * Null-tolerant and formatting helpers for strings, most marked deprecated with a ReplaceWith so
 * the IDE can rewrite callers to the listed replacement. Null or unparseable input falls back to a
 * fixed value (false, an empty string, 0.0 or null) instead of throwing. containsAnyOf relies on
 * this file's toSafeString, and the empty() helpers supply the default arguments used by the
 * intent helpers in this package.
 */
package com.renterio.app.utils

import app.input.appendQuery

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.containsAnyOf(*strings)",
        imports = ["com.renterio.utilities.containsAnyOf"]
    )
)
/**
 * A null receiver stays null through the safe call, so no argument can match and the result is
 * false. An empty string among the arguments matches any non-null receiver, because every string
 * contains it.
 */
fun String?.containsAnyOf(vararg strings: String): Boolean {
    val safeString = this?.toSafeString()

    if (strings.isEmpty()) return false

    for (string in strings) {
        if (safeString?.contains(string) == true) return true
    }
    return false
}

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.toSafeString()",
        imports = ["com.renterio.utilities.toSafeString"]
    )
)
fun String?.toSafeString(): String {

    return this?.toString() ?: ""
}

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.toSafeDouble()",
        imports = ["com.renterio.utilities.toSafeDouble"]
    )
)
/**
 * Null or non-numeric text gives 0.0. For example, "2.5" gives 2.5 and "abc" gives 0.0.
 */
fun String?.toSafeDouble() = this?.toDoubleOrNull() ?: 0.0

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.prependHttps()",
        imports = ["com.renterio.utilities.prependHttps"]
    )
)
fun String.toURL(): String {
    return "https:$this"
}

/**
 * If [this] string is blank, returns null, else return [this] string itself.
 */
@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.toNullIfBlank()",
        imports = ["com.renterio.utilities.toNullIfBlank"]
    )
)
fun String.toNull(): String? {
    return if (this.isBlank()) null else this
}

/**
 * "John Mac" to "JM".
 * "John" to  "J".
 */
@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.toInitials()",
        imports = ["com.renterio.utilities.toInitials"]
    )
)
fun String.toInitials(): String? {

    if (isBlank()) return null

    return try {
        // The text is split on a single space. A name that starts or ends with a space therefore
        // yields an empty first or last part, and indexing [0] on that part throws; the catch
        // returns an empty string rather than null.
        val splitName = this.split(" ").toTypedArray()
        if (splitName.size > 1) {
            splitName[0][0].uppercaseChar() + "" + splitName[splitName.size - 1][0].uppercaseChar()
        } else {
            splitName[0][0].uppercaseChar() + ""
        }
    } catch (exception: java.lang.StringIndexOutOfBoundsException) {
        ""
    }
}

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.addReturn()",
        imports = ["com.renterio.utilities.addReturn"]
    )
)
/**
 * Whitespace-only text counts as blank and gives an empty string. Any other text gets exactly one
 * newline appended.
 */
fun String.addReturn(): String {

    return if (isBlank()) "" else "$this\n"
}

/* Replaces every dot with an underscore, e.g. "a.b.c" becomes "a_b_c". */
@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.replaceDots()",
        imports = ["com.renterio.utilities.replaceDots"]
    )
)
fun String.removeDots(): String = this.replace(".", "_")

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "this.concatenateWithBlankLines()",
        imports = ["com.renterio.utilities.concatenateWithBlankLines"]
    )
)
/**
 * Items are separated by one blank line. For example, a and b give a, two newlines, then b, and an
 * empty iterable gives an empty string.
 */
fun Iterable<String>.lineBreaks(): String = this.joinToString(separator = "\n\n") { it }

/**
 * Returns [caller url][this] with new query param attached.
 */
fun String.appendQueryParameter(query: String): String = appendQuery(query)

@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "String.blank()",
        imports = ["com.renterio.utilities.blank"]
    )
)
/**
 * Returns a single space, not an empty string.
 */
fun String.Companion.blank(): String {
    return " "
}

/**
 * The receiver is ignored, so even a null or non-empty string gives an empty string.
 */
fun String?.empty(): String = ""

/**
 * Shorthand for empty string.
 */
@Deprecated(
    message = "Function has been moved to utilities module.",
    replaceWith = ReplaceWith(
        expression = "String.empty()",
        imports = ["com.renterio.utilities.empty"]
    )
)
fun String.Companion.empty(): String {
    return ""
}
