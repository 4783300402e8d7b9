/*
 * Builds a custom snackbar whose content is a PlumSnackBarView. make finds a suitable parent from
 * a base view and inflates the content view for it. It then applies the state, the text, and the
 * optional button text and listener, and wraps the result in PlumSnackBar. The constructor passes
 * the content view to BaseTransientBottomBar as both content and ContentViewCallback. It also
 * clears the wrapper's background and padding, so only the content view's own styling shows.
 */
package com.renterio.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.renterio.ui.R
import com.renterio.ui.utils.findSuitableParent

class PlumSnackBar(
    parent: ViewGroup,
    content: PlumSnackBarView,
    selectedAnchorView: View? = null
) : BaseTransientBottomBar<PlumSnackBar>(parent, content, content) {

    /**
     * Invoked when the content view's action button is clicked.
     */
    interface Listener {
        fun onActionButtonClicked()
    }

    init {
        view.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    android.R.color.transparent
                )
            )
            setPadding(0, 0, 0, 0)
        }
        // Passing null leaves the snackbar without an anchor view.
        setAnchorView(selectedAnchorView)
    }

    companion object {
        fun make(
            baseView: View,
            text: String,
            state: PlumSnackBarView.ViewState = PlumSnackBarView.ViewState.ERROR,
            anchorView: View? = null,
            listener: Listener? = null,
            buttonText: String? = null
        ): PlumSnackBar {
            val plumSnackBarViewParent = findPlumSnackBarViewParent(baseView)
            val plumSnackBarView = createPlumSnackBarView(baseView, plumSnackBarViewParent)
            plumSnackBarView.apply {
                setSnackBarViewState(state)
                setInfoText(text)
                // Button text and listener are applied only when given; without text, the button
                // keeps the visibility its layout defines.
                buttonText?.let {
                    setButtonText(it)
                }
                listener?.let {
                    setListener(it)
                }
            }
            return PlumSnackBar(plumSnackBarViewParent, plumSnackBarView, anchorView)
        }

        /**
         * Throws IllegalArgumentException when findSuitableParent returns null, so make fails
         * before any view is inflated.
         */
        private fun findPlumSnackBarViewParent(view: View): ViewGroup {
            return view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        private fun createPlumSnackBarView(
            view: View,
            parent: ViewGroup
        ): PlumSnackBarView {
            // attachToRoot is false, so the parent only supplies layout params and the bar adds
            // the view when shown. The cast throws if the layout root is not a PlumSnackBarView.
            return LayoutInflater.from(view.context).inflate(
                R.layout.layout_plum_snackbar,
                parent,
                false
            ) as PlumSnackBarView
        }
    }

}
