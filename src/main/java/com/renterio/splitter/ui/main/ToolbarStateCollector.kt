package com.renterio.splitter.ui.main

import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.flow.FlowCollector
import app.resources.DrawableRes
import app.ui.util.gone

/**
 * Bound to the toolbar-state flow. Applies the [SplitterLabels] from the VM to
 * the PlumToolbar (title, right icon, state and icon), the screen subtitle
 * (hidden when there is none) and the CTA button label.
 */
internal class ToolbarStateCollector<T>(
    private val fragment: SplitterFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException before any view is touched.
        val labels = value as SplitterLabels
        with(fragment.binding) {

            toolbar.run {
                setTitle(fragment.getString(labels.title))

                // The cross drawable is set before the state is applied. For other states the
                // right icon is left as it was.
                if ((labels.toolbarState) == PlumToolbar.PlumToolbarState.RIGHT_ICON_BUTTON) {
                    setRightIconDrawable(DrawableRes.ic_cross)
                }

                setToolbarState(labels.toolbarState)
                applyIcon(labels.toolbarIcon)
            }

            // A null subtitle hides the subtitle view; a non-null one only sets its text.
            labels.subtitle?.let {
                pstvSplitter.setScreenSubtitle(fragment.getString(it))
            } ?: pstvSplitter.gone()

            continueButton.run {
                val text = resources.getString(labels.ctaLabel)
                // Kept as the button's original text and shown as its label
                originalText = text
                setText(text)
            }
        }
    }
}
