/*
 * Sets a view to VISIBLE or GONE once an animation ends, leaving start and repeat as no-ops.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class AnimationEndVisibilityListener(
    val view: View,
    val visible: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Android's Animator calls onAnimationEnd after a cancel, so the visibility is still applied.
     */
    override fun onAnimationCancel(animator: Animator) {
    }
}
