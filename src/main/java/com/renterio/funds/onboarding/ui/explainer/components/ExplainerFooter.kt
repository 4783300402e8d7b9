/*
 * Shows the explainer's top bar above an indeterminate loading spinner, passing the bar's close
 * action to the caller.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ExplainerFooter(onClosePressed: () -> Unit) {
    // The Column measures the top bar first, so the Box's fillMaxSize gets only the height left
    // below it, and the spinner centres in that space.
    Column {
        ExplainerTopBar(onClosePressed = { onClosePressed() })
        // Loading indicator filling the rest of the sheet
        Box(
            Modifier.fillMaxSize()
        ) {
            // No progress value is passed, so the spinner is indeterminate: 24dp across with a 3dp
            // stroke.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(24.dp),
                strokeWidth = 3.dp
            )
        }
    }
}
