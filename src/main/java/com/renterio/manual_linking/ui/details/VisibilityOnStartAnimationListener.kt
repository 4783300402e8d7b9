/*
 * Applies a visibility as an animation begins, before its first frame.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class VisibilityOnStartAnimationListener(
    val view: View,
    val visible: Boolean,
) : Animator.AnimatorListener {
    /**
     * True shows the view for the whole animation, and false makes it GONE from the start,
     * removing it from layout.
     */
    override fun onAnimationStart(animator: Animator) {
        view.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // no-op
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
