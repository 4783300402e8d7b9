package com.solnoza.payments.ui.theme

/**
 * Returns this map typed as `HashMap<String, T>` when every value is a [T], otherwise null.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> HashMap<String, Any?>.safeCast(): HashMap<String, T>? = if (this.all { it.value is T }) this as HashMap<String, T> else null
