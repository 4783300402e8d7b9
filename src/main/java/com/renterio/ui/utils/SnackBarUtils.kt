/*
 * Shows PlumSnackBar messages from a Fragment in the info, error or success state. Network
 * failures reuse the error style.
 */
package com.renterio.ui.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.renterio.ui.snackbar.PlumSnackBar
import com.renterio.ui.snackbar.PlumSnackBarView

fun Fragment.showNetworkFailureToast(text: String, anchorView: View? = null) =
    showPlumSnackBarErrorToast(text, anchorView)

fun Fragment.showPlumSnackBarInfoToast(text: String, anchorView: View? = null) =
    this.view.showPlumSnack(text, anchorView, PlumSnackBarView.ViewState.INFO)

fun Fragment.showPlumSnackBarErrorToast(text: String, anchorView: View? = null) =
    this.view.showPlumSnack(text, anchorView, PlumSnackBarView.ViewState.ERROR)

fun Fragment.showPlumSnackBarSuccessToast(text: String, anchorView: View? = null) =
    this.view.showPlumSnack(text, anchorView, PlumSnackBarView.ViewState.SUCCESS)

/**
 * The receiver is the Fragment's view, which is null before the view is created or after it is
 * destroyed; in that case nothing is shown and no error occurs.
 */
private fun View?.showPlumSnack(
    text: String,
    anchorView: View? = null,
    state: PlumSnackBarView.ViewState
) {
    this?.let { PlumSnackBar.make(it, text, state, anchorView).show() }
}
