/*
 * Shows the SIPP alert dialog with a speaker icon, title, subtitle, confirm label and a Cancel
 * label. It hands confirm, cancel and dismiss straight to OrderPreviewActions.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import alertdialog.PlumAlertDialog
import alertdialog.PlumAlertDialogActions
import alertdialog.PlumAlertDialogContent
import app.resources.DrawableRes
import app.orderpreview.OrderPreviewActions
import app.resources2.AppStrings

/**
 * Callers compose this only while the state asks for it; the function itself records nothing about
 * whether the dialog was answered.
 */
@Composable
fun showSippDialog(
    actions: OrderPreviewActions
) {
    // Back press and outside taps are allowed to dismiss. Dismiss requests go to
    // onSippDialogDismissed, kept apart from the Cancel button's onSippDialogCancelClicked.
    PlumAlertDialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
        actions = PlumAlertDialogActions(
            onConfirmButtonClicked = actions.onSippDialogConfirmClicked,
            onDismissButtonClicked = actions.onSippDialogCancelClicked,
            onDismissRequest = actions.onSippDialogDismissed,
        ),
        content = PlumAlertDialogContent(
            title = stringResource(AppStrings.investmentsOrderPreview_sippDialogTitle),
            text = stringResource(AppStrings.investmentsOrderPreview_sippDialogSubtitle),
            icon = DrawableRes.ic_speaker,
            confirmLabel = stringResource(AppStrings.investmentsOrderPreview_sippDialogPositiveCtaLabel),
            dismissLabel = stringResource(AppStrings.cancelKey),
        )
    )
}
