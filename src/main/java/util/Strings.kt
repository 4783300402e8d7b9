package util

/**
 * A null string read from the API becomes "", any other string is kept as it is.
 */
fun String?.nullToEmpty(): String = this ?: ""

/**
 * An address part as it is sent to the API: surrounding spaces trimmed, a null or blank part
 * sent as null.
 */
fun String?.normalize(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
