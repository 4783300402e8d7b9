package com.renterio.ui.compose.badge

/**
 * Represents a single chip entry in a PlumChipGroup.
 *
 * Immutable data class that holds the state and display information for an individual chip.
 * Supports both string literals and string resource IDs for display text.
 *
 * @property chipValue The value of the chip
 * @property isSelected Whether the chip is currently selected (default: false)
 * @property displayStringRes String resource ID for localized display text
 * @property displayValue Optional text to display
 */
 data class PlumChipGroupEntry(
  val chipValue: String,
  val isSelected: Boolean = false,
  val displayStringRes: Int? = null,
  val displayValue: String? = null
) {
  /**
   * Creates a new entry with the specified selection state.
   *
   * Utility method for updating selection immutably.
   *
   * @param isSelected New selection state (true to select, false to deselect)
   * @return A copy of this entry with updated selection
   */
  fun withSelected(isSelected: Boolean): PlumChipGroupEntry {
    // copy keeps chipValue and both display fields; since equality includes isSelected, the result
    // is unequal to this entry whenever the selection changes.
    return copy(isSelected = isSelected)
  }
}
