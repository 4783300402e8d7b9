/*
 * Null-tolerant string helpers for matching, number parsing, URL and path prefixes, initials, line
 * breaks and joining. Null receivers become an empty string or 0.0 instead of failing, and blank
 * input gives null or an empty string depending on the helper.
 */
package com.renterio.utilities

fun String?.containsAnyOf(
    vararg strings: String,
): Boolean {
    // A null receiver leaves text null, so the loop finds no match and the result is false.
    val text = this?.toSafeString()
    if (strings.isEmpty()) return false
    for (item in strings) {
        if (text?.contains(item) == true) {
            return true
        }
    }
    return false
}

fun String?.toSafeString(): String {
    return this.orEmpty()
}

fun String?.toSafeDouble(): Double {
    return this?.toDoubleOrNull() ?: 0.0
}

fun String.prependHttps(): String {
    return if (this.startsWith("https:")) this else "https:$this"
}

fun String.Companion.empty(): String = ""
fun String.Companion.blank(): String = " "

fun String.toNullIfBlank(): String? {
    return this.ifBlank { null }
}

fun String.toInitials(): String? {
    // Blank input gives null, while a part that cannot be indexed gives an empty string instead.
    if (this.isBlank()) return null
    return try {
        val splitName = split(" ")
        val numParts = splitName.size
        // Indexing throws StringIndexOutOfBoundsException for empty parts, e.g. with leading spaces
        val firstNameInitials = splitName[0][0].uppercaseChar()
        if (numParts > 1) {
            // Only the first and last parts count: "mary ann smith" gives "MS".
            val lastNameInitials = splitName[numParts - 1][0].uppercaseChar()
            "$firstNameInitials$lastNameInitials"
        } else {
            "$firstNameInitials"
        }
    } catch (e: StringIndexOutOfBoundsException) {
        ""
    }
}

fun String.addReturn() = when {
    isNotBlank() -> this + "\n"
    else -> ""
}

fun String.replaceDots(replacement: String = "_"): String {
    return this.replace(".", replacement)
}

/**
 * Concatenates a list of strings to one string with blank line between each line
 */
fun Iterable<String>.concatenateWithBlankLines(): String {
    return this.joinToString(
        separator = "\n\n"
    ) { it }
}

fun String.removeFirstSlash(): String {
    return this.removePrefix("/")
}
