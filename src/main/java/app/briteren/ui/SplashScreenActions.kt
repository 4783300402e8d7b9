/*
 * Shows ErrorScreen filling the screen and scrolling vertically, and forwards onEvent as its
 * button handler.
 */
package app.briteren.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ErrorScreen

@Composable
fun SplashScreenActions(
    onEvent: () -> Unit
) {
    // rememberScrollState keeps the scroll position across recompositions, local to this call.
    ErrorScreen(
        onButtonPressed = onEvent,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    )
}
