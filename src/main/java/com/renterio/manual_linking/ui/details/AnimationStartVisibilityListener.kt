/*
 * Sets a view to VISIBLE or GONE as soon as an animation starts; end, repeat and cancel do
 * nothing.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class AnimationStartVisibilityListener(
    val view: View,
    val visible: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}
}
