/*
 * Extension helpers that build and immediately show themed error AlertDialogs from a Context or a
 * Fragment. The resource-id overload returns the shown dialog and lets callers set the buttons and
 * whether it can be cancelled. The string overload shows a one-button dialog with network-error
 * defaults and returns nothing. Fragment variants delegate through requireContext(), so they must
 * only be called while the fragment is attached.
 */
package com.ixsafen.android.sdk.capture.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.ResourceIds

fun Context.showErrorDialog(
    @StringRes titleResId: Int? = null,
    @StringRes messageResId: Int? = null,
    @StringRes positiveButtonResId: Int = ResourceIds.string.ixsafen_ok,
    @StringRes negativeButtonResId: Int? = null,
    cancelable: Boolean = false,
    negativeButtonAction: ((DialogInterface) -> Unit)? = null,
    positiveButtonAction: (DialogInterface) -> Unit = {}
): AlertDialog {
    // A null title or message id gives null text, so that part is left out. The positive button is
    // always added, labelled with the ok string unless overridden.
    val builder = AlertDialog.Builder(this, ResourceIds.style.IxsafenAlertDialogTheme)
        .setTitle(titleResId?.let { getString(it) })
        .setCancelable(cancelable)
        .setMessage(messageResId?.let { getString(it) })
        .setPositiveButton(positiveButtonResId) { dialog, _ -> positiveButtonAction(dialog) }
    // The negative button appears only when both its label id and its action are given; either one
    // alone is ignored.
    if (negativeButtonResId != null && negativeButtonAction != null) {
        builder.setNegativeButton(negativeButtonResId) { dialog, _ -> negativeButtonAction(dialog) }
    }
    return builder.create().also { it.show() }
}

fun Fragment.showErrorDialog(
    @StringRes titleResId: Int? = null,
    @StringRes messageResId: Int? = null,
    @StringRes positiveButtonResId: Int = ResourceIds.string.ixsafen_ok,
    @StringRes negativeButtonResId: Int? = null,
    cancelable: Boolean = false,
    negativeButtonAction: ((DialogInterface) -> Unit)? = null,
    positiveButtonAction: (DialogInterface) -> Unit = {}
) = requireContext().showErrorDialog(
    titleResId,
    messageResId,
    positiveButtonResId,
    negativeButtonResId,
    cancelable,
    negativeButtonAction,
    positiveButtonAction
)

/**
 * The default message and title are read with getString on each call, and passing null leaves that
 * part out. The single button only dismisses the dialog.
 */
fun Context.showErrorDialog(
    message: String? = getString(ResourceIds.string.ixsafen_generic_error_network_detail),
    title: String? = getString(ResourceIds.string.ixsafen_generic_error_network_title)
) {
    return AlertDialog.Builder(this, ResourceIds.style.IxsafenAlertDialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(ResourceIds.string.ixsafen_ok) { dialog, _ -> dialog.dismiss() }
        .create()
        .show()
}

fun Fragment.showErrorDialog(
    message: String? = getString(ResourceIds.string.ixsafen_generic_error_network_detail),
    title: String? = getString(ResourceIds.string.ixsafen_generic_error_network_title)
) = requireContext().showErrorDialog(message, title)
