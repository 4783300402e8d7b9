package com.renterio.spend.domain.models.spendTracker

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.resources2.StringResourceIds2
import remote.image.onSurfaceMutedColor
import remote.image.onTertiaryColor
import remote.image.outlineColor
import remote.image.shadowColor
import remote.image.tertiaryConstantColor
import remote.image.warningColor

/**
 * Each status maps to a background color, a text color and a string resource. The exhaustive when
 * forces all three to be updated for a new constant.
 */
enum class SpendTransactionStatus {
    COMPLETED, PENDING, CANCELLED;

    @Composable
    fun resolveBackgroundColor(): Color {
        return when (this) {
            COMPLETED -> MaterialTheme.colorScheme.outlineColor
            PENDING -> MaterialTheme.colorScheme.onSurfaceMutedColor
            CANCELLED -> MaterialTheme.colorScheme.warningColor
        }
    }

    @Composable
    fun resolveTextColor(): Color {
        return when (this) {
            COMPLETED -> MaterialTheme.colorScheme.onTertiaryColor
            PENDING -> MaterialTheme.colorScheme.shadowColor
            CANCELLED -> MaterialTheme.colorScheme.tertiaryConstantColor
        }
    }

    @Composable
    fun resolveText(): Int {
        return when (this) {
            COMPLETED -> StringResourceIds2.completedKey
            PENDING -> StringResourceIds2.pendingKey
            CANCELLED -> StringResourceIds2.cancelledKey
        }
    }
}
