/*
 * Changes visibility at the moment an animation starts, VISIBLE for true and GONE for false.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class VisibilityOnStartListener(
    val view: View,
    val visible: Boolean,
) : Animator.AnimatorListener {
    /**
     * Setting it at start means the animation runs with the view already visible or already
     * removed from layout.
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
