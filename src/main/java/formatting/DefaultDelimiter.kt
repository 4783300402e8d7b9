package formatting

/**
 * The delimiter that separates the parts of a formatted date ("14 Mar 2024").
 */
fun String.Companion.defaultDelimiter(): String = " "
