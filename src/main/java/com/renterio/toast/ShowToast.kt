package com.renterio.toast

import android.view.View
import androidx.fragment.app.Fragment
import com.renterio.toast.PlumSnackBarView.ViewState

/**
 * The app's toast: a short snackbar over the fragment's view, above [anchorView] when given. Its
 * callers show why something failed (try again later, a generic error, a field's error), so it
 * takes the error state. A fragment with no view shows nothing.
 */
fun Fragment.showToast(
    text: String,
    anchorView: View? = null,
) {
    makeSnackBar(
        baseView = view,
        text = text,
        anchorView = anchorView,
        state = ViewState.ERROR
    )
}
