package parsing

/**
 * An amount sent as text, as a number where it parses as one; text that does not parse is kept as it
 * is.
 */
fun String.toAmount(): Any = toDoubleOrNull() ?: this
