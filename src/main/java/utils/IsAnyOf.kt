package utils

/**
 * True when value equals one of values (by equals); false for an empty values list.
 */
fun <T> isAnyOf(value: T, vararg values: T): Boolean = values.any { it == value }
