/*
 * Shows the shared error screen filling the available space with 16dp padding, and forwards its
 * button press to onTryAgainPressed. It scrolls vertically, so its content stays reachable when it
 * is taller than the screen.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen

@Composable
fun TryAgainButton(onTryAgainPressed: () -> Unit) {
    ErrorScreen(
        onButtonPressed = onTryAgainPressed,
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    )
}
