/*
 * Wraps an optional list of name suggestions and turns a missing list into an empty one.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameSuggestionsRaw(
    val name_suggestions: List<String>? = null,
) {
    fun toDomain(): List<String> = name_suggestions.orEmpty()
}
