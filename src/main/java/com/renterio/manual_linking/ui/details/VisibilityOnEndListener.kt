/*
 * Sets the view's visibility when an animation ends, VISIBLE for true and otherwise GONE, which
 * removes it from layout.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class VisibilityOnEndListener(
    val view: View,
    val visible: Boolean,
) : Animator.AnimatorListener {
    /**
     * Cancelling an Android animator also triggers this callback, so the visibility is applied
     * either way.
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
