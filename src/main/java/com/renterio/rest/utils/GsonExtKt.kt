/*
 * Thin helpers that write any value as JSON and read JSON into a reified type, using a fresh Gson
 * on each call.
 */
package com.renterio.rest.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

@Throws(JsonSyntaxException::class)
inline fun <reified T> fromJson(json: String): T {
    val gson = Gson()
    val type  = object: TypeToken<T>() {}.type
    return gson.fromJson(json, type)
}

fun toJson(input: Any?): String {
    return Gson().toJson(input)
}
