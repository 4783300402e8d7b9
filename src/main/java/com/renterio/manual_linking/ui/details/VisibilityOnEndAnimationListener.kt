/*
 * Applies a visibility once an animation finishes: true gives VISIBLE, false gives GONE, which
 * also releases the view's layout space.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class VisibilityOnEndAnimationListener(
    val view: View,
    val visible: Boolean,
) : Animator.AnimatorListener {
    /**
     * Android also calls this after a cancel, so a cancelled animation still applies the
     * visibility.
     */
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }
}
