package com.renterio.ui.compose.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.renterio.stonefruit.theme.isLight
import palette.OverlayBackground
import palette.loadingIndicator

/**
 * A composable function that displays a loading overlay.
 *
 * This overlay blocks interactions with the UI and shows a circular progress indicator
 * to indicate loading progress.
 *
 * @param color The background color of the overlay. Defaults to the theme's overlay background color.
 *
 * Usage:
 *
 * ```kotlin
 * LoadingOverlay(color = Color.Black.copy(alpha = 0.5f)) // Semi-transparent black overlay
 * ```
 */
@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.run {
        isLight()
        OverlayBackground
    },
) {
    // Fills all available space with the overlay colour, and centres the indicator over whatever
    // lies beneath it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color)
            .pointerInput("") {}, // Blocks touches
        contentAlignment = Alignment.Center,
    ) {
        // The indicator has a fixed 24dp size and 3dp stroke, whatever the overlay size.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colorScheme.loadingIndicator,
            strokeWidth = 3.dp,
        )
    }
}
