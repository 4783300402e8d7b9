/*
 * Pairs a suggested name with a mutable selection flag.
 */
package com.renterio.app.features.card.view.models

data class NameSuggestion(
    val name: String,
    var isSelected: Boolean
) {
    companion object {
        /**
         * An out-of-range index selects none; index 1 of [A, B] selects only B.
         */
        fun fromSuggestions(suggestions: List<String>, selectedIndex: Int): List<NameSuggestion> {
            return suggestions.mapIndexed { index, name ->
                NameSuggestion(name, index == selectedIndex)
            }
        }
    }
}
