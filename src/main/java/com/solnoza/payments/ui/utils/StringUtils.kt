package com.solnoza.payments.ui.utils

/**
 * The string with its first letter in upper case, the rest unchanged.
 */
internal fun String.capitalise(): String = replaceFirstChar { it.uppercase() }
