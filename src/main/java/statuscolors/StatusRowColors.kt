package statuscolors

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import palette.ErrorColor

/**
 * The colours of a status row (a banner row of a list): its background and what is drawn on it.
 * The default row warns in the error colour; the selected row stands out on the primary colour.
 */
data class StatusRowColors(val containerColor: Color, val contentColor: Color) {
    companion object {
        @Composable
        fun defaultColors() = StatusRowColors(
            containerColor = ErrorColor.copy(alpha = 0.12f),
            contentColor = ErrorColor,
        )

        @Composable
        fun selectedColors() = StatusRowColors(
            containerColor = MaterialTheme.colors.primary.copy(alpha = 0.12f),
            contentColor = MaterialTheme.colors.primary,
        )
    }
}
