/*
 * Changes one view's visibility only at the end of its animator; nothing happens on start, cancel
 * or repeat.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class HideOnEndListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // noop
    }

    override fun onAnimationEnd(animation: Animator) {
        // GONE, not INVISIBLE, is used for false, so the view is also taken out of layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // noop
    }

    override fun onAnimationRepeat(animation: Animator) {
        // noop
    }
}
