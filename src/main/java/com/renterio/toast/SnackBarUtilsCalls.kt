package com.renterio.toast

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.renterio.toast.CustomSnackBar.RightButtonListener
import com.renterio.toast.PlumSnackBarView.ViewState

/**
 * The snackbar functions of SnackBarUtils.kt in the call form the screens use: SnackBarUtils.x(fragment, ...).
 * The "WithOffset" forms and a trailing Int are the compiled default-argument forms: the Int says which
 * of (anchorView, duration) were left to their defaults (bit 1: anchorView, bit 2: duration).
 */
object SnackBarUtils {

    private fun anchor(anchorView: View?, defaults: Int): View? = if (defaults and 2 != 0) null else anchorView

    @JvmStatic
    @JvmOverloads
    fun showError(
        fragment: Fragment,
        message: String,
        anchorView: View? = null,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
    ) = fragment.showError(message, anchorView, duration)

    @JvmStatic
    @JvmOverloads
    fun showErrorWithOffset(fragment: Fragment, message: String, anchorView: View? = null, defaults: Int = 0) =
        fragment.showError(message, anchor(anchorView, defaults))

    @JvmStatic
    @JvmOverloads
    fun showErrorSnackBar(fragment: Fragment, message: String, anchorView: View? = null, defaults: Int = 0) =
        fragment.showError(message, anchor(anchorView, defaults))

    @JvmStatic
    @JvmOverloads
    fun showErrorMessage(fragment: Fragment, message: String, anchorView: View? = null, defaults: Int = 0) =
        fragment.showError(message, anchor(anchorView, defaults))

    /** A message about something that failed (its callers pass "please try again" texts). */
    @JvmStatic
    @JvmOverloads
    fun show(fragment: Fragment, message: String, anchorView: View? = null, defaults: Int = 0) =
        fragment.showError(message, anchor(anchorView, defaults))

    @JvmStatic
    @JvmOverloads
    fun showMessage(fragment: Fragment, message: String, anchorView: View? = null, defaults: Int = 0) =
        fragment.showError(message, anchor(anchorView, defaults))

    @JvmStatic
    @JvmOverloads
    fun showSuccess(
        fragment: Fragment,
        message: String,
        anchorView: View? = null,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
    ) = fragment.showSuccess(message, anchorView, duration)

    @JvmStatic
    @JvmOverloads
    fun showSuccessWithOffset(fragment: Fragment, message: String, anchorView: View? = null, defaults: Int = 0) =
        fragment.showSuccess(message, anchor(anchorView, defaults))

    @JvmStatic
    fun showInfo(fragment: Fragment, message: String) = fragment.showInfo(message)

    @JvmStatic
    fun showSnackbar(fragment: Fragment, message: String) = fragment.showInfo(message)

    @JvmStatic
    fun showSnackBar(fragment: Fragment, message: String) = fragment.showInfo(message)

    /** Stays up until dismissed (the returned bar) or its button is pressed. */
    @JvmStatic
    @JvmOverloads
    fun showWithRightButton(
        fragment: Fragment,
        message: String,
        clickAction: () -> Unit,
        buttonText: String,
        viewState: ViewState = ViewState.INFO,
    ): CustomSnackBar? = fragment.showWithRightButton(
        message,
        object : RightButtonListener {
            override fun onRightAction() = clickAction()
        },
        buttonText,
        viewState,
    )
}

/* The same snackbars as Fragment extensions, in the names the screens call them by. */

fun Fragment.showErrorWithOffset(message: String, anchorView: View? = null) = showError(message, anchorView)

fun Fragment.showSuccessWithOffset(message: String, anchorView: View? = null) = showSuccess(message, anchorView)

/** A failure message (its callers pass failure texts). */
fun Fragment.showSnackBar(message: String, anchorView: View? = null) = showError(message, anchorView)
