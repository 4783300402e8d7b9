/*
 * Composable that shows ErrorScreen filling the available space with 16 dp padding; its retry goes
 * to actions.onErrorTryAgainPressed.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen

class AnimatedFillLambda(
    private val actions: WatchlistDetailsActions
) {
    @Composable
    operator fun invoke() {
        // Vertical scrolling keeps the content reachable when it is taller than the space, and
        // rememberScrollState keeps the offset across recompositions.
        ErrorScreen(
            actions.onErrorTryAgainPressed,
            Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        )
    }
}
