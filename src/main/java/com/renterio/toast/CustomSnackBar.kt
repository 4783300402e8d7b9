/*
 * Wraps a PlumSnackBarView in a Material transient bottom bar, clearing the bar's own background
 * and padding so only the content view's styling shows.
 */
package com.renterio.toast

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackBar(
    parent: ViewGroup,
    content: PlumSnackBarView,
    anchorView: View? = null,
    customDuration: Int? = null
) : BaseTransientBottomBar<CustomSnackBar>(parent, content, content) {

    companion object {}

    init {
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
        // A null anchor leaves the bar unanchored.
        setAnchorView(anchorView)
        // Without a custom duration the bar uses LENGTH_SHORT.
        setDuration(customDuration ?: BaseTransientBottomBar.LENGTH_SHORT)
    }

    interface LeftButtonListener {
        fun onLeftAction()
    }

    interface RightButtonListener {
        fun onRightAction()
    }
}
