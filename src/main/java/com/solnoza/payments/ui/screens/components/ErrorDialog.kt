/*
 * Two composables build a Material 3 error alert. The public overload takes plain strings, wraps
 * them in composable slots with uppercased button labels, and passes them to the internal
 * slot-based overload. That overload places an AlertDialog inside a column sized to 65% width and
 * full height. A retry button exists only when both a retry label and a retry callback are given.
 * Back press and outside taps close the dialog only when their flags are set, and both are off by
 * default.
 */
package com.solnoza.payments.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.solnoza.payments.ui.theme.verticalScroll
import java.util.Locale

/**
 * onDismiss is wired to onDismissRequest, so it fires from the system only for a back press or
 * outside tap whose DialogProperties flag is true; the dismiss button must call it itself.
 */
@Composable
internal fun ErrorDialog(
    title: @Composable () -> Unit,
    message: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    retryButton: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxWidth(0.65f).fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a retry button, retry confirms and the dismiss button moves to the secondary slot
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = retryButton ?: dismissButton,
            dismissButton = retryButton?.let { dismissButton },
            title = title,
            text = message,
            tonalElevation = 0.dp,
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside
            ),
        )
    }
}

@Composable
fun ErrorDialog(
    title: String,
    message: String,
    dismissButtonText: String,
    retryButtonText: String? = null,
    onDismiss: () -> Unit,
    onRetry: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
) {
    // The scroll state is remembered across recompositions, so a long message keeps its scroll
    // position and scrolls inside the text slot instead of pushing the buttons away.
    val scrollState = rememberScrollState()

    // A retry label without onRetry, or onRetry without a label, gives a null retry slot, so the
    // dismiss button takes the confirm position.
    ErrorDialog(
        title = { Text(text = title) },
        message = {
            Text(
                text = message,
                modifier = Modifier.verticalScroll(scrollState),
            )
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.secondary),
            ) {
                // Locale.ROOT keeps the uppercasing the same on every device, so a lowercase i
                // never becomes a dotted capital under a Turkish locale.
                Text(text = dismissButtonText.uppercase(Locale.ROOT))
            }
        },
        retryButton = if (retryButtonText != null && onRetry != null) {
            {
                // Tapping retry calls only onRetry, not onDismiss, so the caller decides whether
                // the dialog stays shown.
                TextButton(
                    onClick = onRetry,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.secondary),
                ) {
                    Text(text = retryButtonText.uppercase(Locale.ROOT))
                }
            }
        } else null,
        onDismiss = onDismiss,
        dismissOnClickOutside = dismissOnClickOutside,
        dismissOnBackPress = dismissOnBackPress,
    )
}
