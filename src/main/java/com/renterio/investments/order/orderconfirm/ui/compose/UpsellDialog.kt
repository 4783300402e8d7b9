package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import alertdialog.PlumAlertDialog
import alertdialog.PlumAlertDialogActions
import alertdialog.PlumAlertDialogContent
import gk.Actions
import gk.OrderConfirmState
import localization.R

@Composable
internal fun UpsellDialog(
    info: OrderConfirmState.UpsellDialogInfo,
    actions: Actions
) {
    // Back press, outside tap and the dismiss button all call onUpsellDialogDismissed. The dialog
    // stays composed while shouldDisplayUpsellDialog is true, so that handler must change the
    // state for it to disappear. Only the confirm button calls onUpsell.
    PlumAlertDialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        alertDialogActions = PlumAlertDialogActions(
            onConfirmButtonClicked = actions.onUpsell,
            onDismissButtonClicked = actions.onUpsellDialogDismissed,
            onDismissRequest = actions.onUpsellDialogDismissed
        ),
        alertDialogContent = PlumAlertDialogContent(
            title = info.title,
            text = info.text,
            iconResourceId = info.icon,
            confirmButtonLabel = stringResource(R.string.confirmOrder_upsellDialogUpgrade),
            dismissButtonLabel = stringResource(R.string.close)
        )
    )
}
