package com.renterio.ui.utils

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The form in which screens call Fragment.showPlumSnackBarErrorToast: the fragment as the first
 * argument (showPlumSnackBarErrorToast(this, text, anchor) or with the names fragment, message,
 * anchorView).
 */
fun showPlumSnackBarErrorToast(fragment: Fragment, message: String, anchorView: View? = null) =
    fragment.showPlumSnackBarErrorToast(message, anchorView)

/** The same form for Fragment.showPlumSnackBarSuccessToast. */
fun showPlumSnackBarSuccessToast(fragment: Fragment, message: String, anchorView: View? = null) =
    fragment.showPlumSnackBarSuccessToast(message, anchorView)
