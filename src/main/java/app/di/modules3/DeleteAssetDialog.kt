/*
 * Builds an alert dialog that asks the user to confirm removing the asset held in a visible dialog
 * state. DeleteAssetDialog passes the state's asset and loading flag to a confirm button, and the
 * asset name to a title and a body text. It passes the caller's cancel callback to both the
 * dismiss request and the close button. The confirm callback receives the asset itself, so the
 * caller performs the removal and owns the loading flag shown here.
 */
package app.di.modules3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist_impl.ui.edit.DialogState
import app.resources2.AppStrings

@Composable
fun DeleteAssetDialog(
    dialog: DialogState.Visible,
    onCancelAssetRemovalPressed: () -> Unit,
    onConfirmAssetRemovalPressed: (InvestmentAsset) -> Unit,
) {
    // Back press dismisses through onCancelAssetRemovalPressed, but a tap outside does not, so the
    // dialog closes only by back, the close button or the caller hiding it.
    AlertDialog(
        onDismissRequest = onCancelAssetRemovalPressed,
        confirmButton = {
            RemovalConfirmButton(
                isLoading = dialog.isLoading,
                asset = dialog.asset,
                onConfirm = onConfirmAssetRemovalPressed,
            )
        },
        dismissButton = {
            CloseButton(onCancelAssetRemovalPressed)
        },
        title = {
            DeleteAssetText(dialog.asset.name)
        },
        text = {
            DeleteAssetConfirmationText(dialog.asset.name)
        },
        shape = MaterialTheme.shapes.small,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    )
}

// Disabled while loading; shows a progress indicator instead of the label.
@Composable
fun RemovalConfirmButton(
    isLoading: Boolean,
    asset: InvestmentAsset,
    onConfirm: (InvestmentAsset) -> Unit,
) {
    // While loading, enabled is false, so repeated taps cannot start a second removal of the same
    // asset.
    TextButton(
        onClick = { onConfirm(asset) },
        enabled = !isLoading,
    ) {
        // The two blocks use opposite flags, so at rest exactly one of spinner or label shows;
        // while the flag changes, both may animate at once.
        AnimatedVisibility(visible = isLoading, content = EditDialogButtons.animatedIconContent)
        AnimatedVisibility(visible = !isLoading, content = EditDialogButtons.deleteButtonContent)
    }
}

@Composable
fun DeleteAssetConfirmationText(name: String) {
    // The asset name fills the format argument of the confirmation string, for example a name Foo
    // inserted into the localized sentence.
    Text(
        text = stringResource(AppStrings.watchlist_deleteAssetConfirmation, name),
        style = MaterialTheme.typography.body1,
    )
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, content = EditDialogButtons.closeButtonContent)
}

/**
 * Title text, styled h6, with the asset name as the format argument of the delete string.
 */
@Composable
fun DeleteAssetText(name: String) {
    Text(
        text = stringResource(AppStrings.watchlist_deleteAsset, name),
        style = MaterialTheme.typography.h6,
    )
}
