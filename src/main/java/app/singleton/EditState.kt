/*
 * Models three editing states of a field, and each state picks a theme color while composing.
 * Empty reads onPrimaryFixedColor from MaterialTheme.colors, while Populated and NotEditable both
 * read secondaryFixedColor.
 */
package app.singleton

import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import remote.image.onPrimaryFixedColor
import remote.image.secondaryFixedColor

sealed class EditState {
    data object Empty : EditState() {
        @Composable
        override fun resolveColor(): Color =
            MaterialTheme.colors.onPrimaryFixedColor()
    }

    data object Populated : EditState() {
        @Composable
        override fun resolveColor(): Color =
            MaterialTheme.colors.secondaryFixedColor()
    }

    data object NotEditable : EditState() {
        @Composable
        override fun resolveColor(): Color =
            MaterialTheme.colors.secondaryFixedColor()
    }

    @Composable
    abstract fun resolveColor(): Color
}
