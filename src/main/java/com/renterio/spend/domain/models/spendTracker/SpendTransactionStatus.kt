/*
 * Gives each transaction status its badge background color, its text color and the string resource
 * for its label.
 */
package com.renterio.spend.domain.models.spendTracker

import androidx.compose.material.MaterialTheme
import com.renterio.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import remote.image.onSurfaceMutedColor
import remote.image.onTertiaryColor
import remote.image.outlineColor
import remote.image.shadowColor
import remote.image.tertiaryConstantColor
import remote.image.warningColor

enum class SpendTransactionStatus {
    COMPLETED, PENDING, CANCELLED;

    /**
     * These methods are composable because MaterialTheme.colors is read from the current
     * composition, so they can only be called from composable code.
     */
    @Composable
    fun resolveBackgroundColor(): Color {
        // The when has no else branch. A new status therefore fails to compile until all three
        // methods handle it.
        return when (this) {
            COMPLETED -> MaterialTheme.colors.outlineColor
            PENDING -> MaterialTheme.colors.onSurfaceMutedColor
            CANCELLED -> MaterialTheme.colors.warningColor
        }
    }

    @Composable
    fun resolveTextColor(): Color {
        return when (this) {
            COMPLETED -> MaterialTheme.colors.onTertiaryColor
            PENDING -> MaterialTheme.colors.shadowColor
            CANCELLED -> MaterialTheme.colors.tertiaryConstantColor
        }
    }

    @Composable
    fun resolveText(): Int {
        // This returns a string resource id, not the text itself. The caller must resolve it to a
        // string.
        return when (this) {
            COMPLETED -> R.string.completedKey
            PENDING -> R.string.pendingKey
            CANCELLED -> R.string.cancelledKey
        }
    }
}
