package com.renterio.ui.compose.textfield

/**
 * Enumerates all supported assistive text types.
 */
enum class AssistiveTextType {
    /**
     * INFORMATION and ERROR are the only types, so any exhaustive when over this enum has exactly
     * two branches.
     */
    INFORMATION, ERROR
}
