package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.padding
import com.solnoza.payments.ui.theme.Spacing
import androidx.compose.ui.Modifier

/**
 * Class holding custom properties that can be tweaked to customise the look of dialogs.
 * @param makeContentScrollable if true, the Dialog content will be made scrollable
 * @param dialogPadding modifier expected to be used to apply padding to the Dialog surface
 * @param cardPadding modifier expected to be used to apply padding to the dialog main card
 */
data class CustomDialogProperties(
    val makeContentScrollable: Boolean = true,
    val dialogPadding: Modifier = Modifier.padding(horizontal = Spacing.REGULAR),
    val cardPadding: Modifier = Modifier.padding(
        horizontal = Spacing.REGULAR,
        vertical = Spacing.MEDIUM + Spacing.LARGE,
    ),
) {
    companion object {
        /**
         * Returns a new instance with every field at its constructor default, the same as calling
         * CustomDialogProperties().
         */
        fun default() = CustomDialogProperties()
    }
}
