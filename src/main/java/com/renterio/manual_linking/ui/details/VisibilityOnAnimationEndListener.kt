/*
 * Switches a view to VISIBLE or GONE when an animation ends; the other callbacks are no-ops.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class VisibilityOnAnimationEndListener(
    val view: View,
    val visible: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Android's Animator calls onAnimationEnd after onAnimationCancel, so the visibility change
     * still happens.
     */
    override fun onAnimationCancel(animator: Animator) {
    }
}
