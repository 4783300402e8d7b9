/*
 * Maps raw name suggestions to a list, dropping blanks; null gives an empty list.
 */
package com.renterio.app.features.card.entities

data class NameSuggestionsRaw(
    private val name_suggestions: List<String>? = null
) {
    fun toDomain(): List<String> {
        return name_suggestions?.filter { it.isNotBlank() } ?: listOf()
    }
}
