package com.renterio.rest.utils

/**
 * JSON text of this value (null gives "null"), for storing objects in database columns.
 */
fun Any?.asJson(): String = toJson(this)

/**
 * The object read back from JSON text written by [asJson].
 */
inline fun <reified T> String.asObject(): T = fromJson(this)
