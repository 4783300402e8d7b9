/*
 * Shows the shared error screen with a retry action, filling the available space.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen

@Composable
internal fun RetryError(onTryAgainPressed: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxSize then padding keeps a 16dp margin around the whole view. verticalScroll comes
    // last, so only the content inside that margin scrolls.
    ErrorScreen(
        onButtonPressed = onTryAgainPressed,
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(state = rememberScrollState())
    )
}
