/*
 * Shows the upsell alert dialog from UpsellDialogInfo that was computed earlier. The dialog's
 * title, text and icon are taken from that info, and only the two button labels are localized
 * here.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import alertdialog.AppAlertDialog as PlumAlertDialog
import alertdialog.AlertDialogActions as PlumAlertDialogActions
import alertdialog.AlertDialogContent as PlumAlertDialogContent
import gk.Actions
import gk.OrderConfirmState
import localization.R

@Composable
internal fun UpsellDialog(
    info: OrderConfirmState.UpsellDialogInfo,
    actions: Actions
) {
    // Back press and tapping outside are both enabled, and onDismissRequest shares
    // onUpsellDialogDismissed with the dismiss button. Every way of closing the dialog without
    // upgrading therefore reaches one callback, while only the confirm button calls onUpsell.
    PlumAlertDialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        actions = PlumAlertDialogActions(
            onConfirmButtonClicked = actions.onUpsell,
            onDismissButtonClicked = actions.onUpsellDialogDismissed,
            onDismissRequest = actions.onUpsellDialogDismissed
        ),
        content = PlumAlertDialogContent(
            title = info.title,
            text = info.text,
            icon = info.icon,
            confirmLabel = stringResource(R.string.confirmOrder_upsellDialogUpgrade),
            dismissLabel = stringResource(R.string.close)
        )
    )
}
