/*
 * Shows a modal dialog the user cannot dismiss, holding a centered spinner by default or any
 * passed content; TransparentLoadingOverlay draws the spinner and the preview wraps it in the
 * theme.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun LoadingDialog(
    content: @Composable () -> Unit = { TransparentLoadingOverlay() },
) {
    // Back presses and outside taps are ignored, so the dialog closes only when the caller stops
    // composing LoadingDialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        content()
    }
}

@Composable
fun TransparentLoadingContentPreview() {
    MaterialTheme {
        TransparentLoadingOverlay()
    }
}

@Composable
fun TransparentLoadingOverlay() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .testTag("loading_overlay"),
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.secondary,
        )
    }
}
