/*
 * Shows a dismissible error dialog saying that the named bank is unavailable. It uses ErrorDialog
 * with a scrollable message and one button that closes it, and back press or a tap outside also
 * call onDismiss.
 */
package com.solnoza.payments.ui.screens.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.theme.verticalScroll

/**
 * The default button text is resolved with stringResource when the call runs, so it follows the
 * current locale; callers can pass any text.
 */
@Composable
internal fun BankUnavailableDialog(
    bankName: String,
    buttonText: String = stringResource(R.string.ok),
    onDismiss: () -> Unit,
) {
    // The scroll state is remembered across recompositions, so the position holds while the dialog
    // is shown and a long message scrolls instead of overflowing.
    val scrollState = rememberScrollState()
    ErrorDialog(
        title = { Text(text = stringResource(R.string.bank_unavailable)) },
        message = {
            Text(
                text = stringResource(R.string.bank_unavailable_dialog_text, bankName),
                modifier = Modifier.verticalScroll(scrollState),
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // The label is upper-cased here, so callers can pass text in any casing.
                Text(text = buttonText.uppercase())
            }
        },
        onDismiss = onDismiss,
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )
}
