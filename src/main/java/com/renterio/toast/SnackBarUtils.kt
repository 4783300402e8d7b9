package com.renterio.toast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.renterio.toast.CustomSnackBar.LeftButtonListener
import com.renterio.toast.CustomSnackBar.RightButtonListener
import com.renterio.toast.PlumSnackBarView.ViewState
import toastres.SnackBarLayouts

/**
 * Shows a snackbar inside the closest suitable parent of [baseView].
 * Returns null when there is no base view.
 */
@Throws(IllegalArgumentException::class)
fun makeSnackBar(
    baseView: View?,
    text: CharSequence,
    anchorView: View? = null,
    state: ViewState,
    rightButtonListener: RightButtonListener? = null,
    rightButtonText: String? = null,
    leftButtonListener: LeftButtonListener? = null,
    leftButtonText: String? = null,
    customDuration: Int? = null
): CustomSnackBar? {
    // A fragment with no view yet, or one already destroyed, gets null here instead of an
    // exception.
    if (baseView == null) return null
    // Throws when neither baseView nor any ancestor is a CoordinatorLayout or a FrameLayout.
    val suitableParent: ViewGroup = findSuitableParent(baseView)
        ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

    // attachToRoot is false, so the parent only supplies layout params and the bar adds the view
    // itself.
    val customSnackBarView = LayoutInflater.from(baseView.context).inflate(
        SnackBarLayouts.layout_plum_snackbar,
        suitableParent,
        false
    ) as PlumSnackBarView

    customSnackBarView.setSnackBarViewState(state)
    customSnackBarView.setInfoText(text)
    // Text is applied separately from listeners. A listener passed without its text ends up on a
    // button this call never shows.
    rightButtonText?.let { customSnackBarView.setRightButtonText(it) }
    leftButtonText?.let { customSnackBarView.setLeftButtonText(it) }
    rightButtonListener?.let { customSnackBarView.setRightButtonListener(it) }
    leftButtonListener?.let { customSnackBarView.setLeftButtonListener(it) }

    // The bar is shown before it is returned, and the caller can still dismiss it.
    return CustomSnackBar(
        suitableParent,
        customSnackBarView,
        anchorView,
        customDuration
    ).also { it.show() }
}

@JvmOverloads
fun Fragment.showError(
    text: String,
    anchorView: View? = null,
    duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    makeSnackBar(
        baseView = view,
        text = text,
        anchorView = anchorView,
        state = ViewState.ERROR,
        customDuration = duration
    )
}

fun Fragment.showWithRightButton(
    text: String,
    rightButtonListener: RightButtonListener,
    rightButtonText: String,
    state: ViewState = ViewState.INFO,
): CustomSnackBar? {
    // LENGTH_INDEFINITE keeps the bar up until it is dismissed, which is why the bar is returned.
    return makeSnackBar(
        baseView = view,
        text = text,
        state = state,
        rightButtonListener = rightButtonListener,
        rightButtonText = rightButtonText,
        customDuration = BaseTransientBottomBar.LENGTH_INDEFINITE
    )
}

fun Fragment.showInfo(
    text: String
) {
    // Uses the LENGTH_SHORT fallback and no anchor.
    makeSnackBar(
        baseView = view,
        text = text,
        state = ViewState.INFO
    )
}

fun Fragment.showSuccess(
    text: String,
    anchorView: View? = null,
    duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    makeSnackBar(
        baseView = view,
        text = text,
        anchorView = anchorView,
        state = ViewState.SUCCESS,
        customDuration = duration
    )
}

/**
 * Walks up from view and returns the first CoordinatorLayout, or the content FrameLayout if that
 * comes first. Otherwise it returns the outermost FrameLayout seen, or null, which is also the
 * result for a null view.
 */
fun findSuitableParent(view: View?): ViewGroup? {
    var currentView = view
    var fallback: ViewGroup? = null
    do {
        if (currentView is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return currentView
        } else if (currentView is FrameLayout) {
            if (currentView.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return currentView
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = currentView
            }
        }
        if (currentView != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = currentView.parent
            // The walk ends at the first parent that is not a View, such as the root of the
            // window.
            currentView = if (parent is View) parent else null
        }
    } while (currentView != null)
    return fallback
}

/**
 * A snackbar under [view] with a left and a right button, each running its action; [duration] as
 * makeSnackBar's (the price alerts' delete confirmation keeps it until a button is pressed).
 */
fun showSnackBar(
    view: View?,
    title: String,
    snackBarType: ViewState,
    rightButtonTitle: String,
    rightClickAction: () -> Unit,
    leftClickAction: () -> Unit,
    leftButtonTitle: String,
    duration: Int,
): CustomSnackBar? = makeSnackBar(
    baseView = view,
    text = title,
    state = snackBarType,
    rightButtonListener = object : RightButtonListener { override fun onRightAction() = rightClickAction() },
    rightButtonText = rightButtonTitle,
    leftButtonListener = object : LeftButtonListener { override fun onLeftAction() = leftClickAction() },
    leftButtonText = leftButtonTitle,
    customDuration = duration,
)
