/*
 * Builds name suggestions where only the entry at selectedIndex is flagged. An out-of-range index
 * flags none.
 */
package com.renterio.card.ui.models

data class NameSuggestion(val name: String, var isSelected: Boolean) {
    companion object {
        fun fromSuggestions(suggestions: List<String>, selectedIndex: Int) =
            suggestions.mapIndexed { index, name -> NameSuggestion(name, index == selectedIndex) }
    }
}
