/*
 * Turns a DialogState into an alert dialog by resolving every resource id to text and wiring the
 * two button callbacks. Back presses and outside taps are turned off, so they do not ask the
 * dialog to close.
 */
package app.dialog2

import alertdialog.AppAlertDialog as PlumAlertDialog
import alertdialog.AlertDialogActions as PlumAlertDialogActions
import alertdialog.AlertDialogContent as PlumAlertDialogContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

@Composable
fun ShowDialog(dialogState: DialogState) {
    // A non-null contentArg is formatted into the contentResId string, so "3.5%" fills its
    // placeholder; a null arg loads the plain string.
    val bodyText = dialogState.contentArg
        ?.let { arg -> stringResource(dialogState.contentResId, arg) }
        ?: stringResource(dialogState.contentResId)
    // A null secondaryButtonTextResId gives a null dismissLabel, while the dismiss callback still
    // defaults to a no-op.
    PlumAlertDialog(
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        actions = PlumAlertDialogActions(
            onConfirmButtonClicked = dialogState.primaryButtonAction,
            onDismissButtonClicked = dialogState.secondaryButtonAction,
        ),
        content = PlumAlertDialogContent(
            title = stringResource(dialogState.titleResId),
            text = bodyText,
            confirmLabel = stringResource(dialogState.primaryButtonTextResId),
            dismissLabel = dialogState.secondaryButtonTextResId?.let { stringResource(it) },
        ),
    )
}
