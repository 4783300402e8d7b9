/*
 * Shows the shared error screen with its button wired to the caller's retry callback. The screen
 * fills the width, gets a 16 dp inset and scrolls vertically.
 */
package app.compose.loading

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen

@Composable
fun showTryAgainError(
    onTryAgainPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before verticalScroll, so the 16 dp inset sits outside the scrolling region
    // and stays put while the content scrolls.
    ErrorScreen(
        onButtonPressed = onTryAgainPressed,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    )
}
