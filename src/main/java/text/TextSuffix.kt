package text

/**
 * This text with [suffix] appended, as the spend tracker's period text takes its "to date" ending.
 */
fun String.withSuffix(suffix: String): String = this + suffix
