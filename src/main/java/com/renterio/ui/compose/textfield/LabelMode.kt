package com.renterio.ui.compose.textfield

/**
 * Enumerates supported label placements for a text field.
 */
enum class LabelMode {
    /**
     * DEFAULT and TOP_OF_LEADING_ICON are the only placements, so any exhaustive when over this
     * enum has exactly two branches.
     */
    DEFAULT, TOP_OF_LEADING_ICON
}
