/*
 * Loads a classpath resource at the given path and parses its whole text as JSON into the reified
 * type, for canned responses.
 */
package com.renterio.rest.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader

object MockResponse {
    @Throws(NullPointerException::class)
    inline fun <reified T> fromJsonFile(jsonPath: String): T {
        val type = object: TypeToken<T>(){}.type
        return InputStreamReader(this::class.java.classLoader?.getResourceAsStream(jsonPath)).use { reader ->
            Gson().fromJson(reader.readText(), type)
        }
    }
}
