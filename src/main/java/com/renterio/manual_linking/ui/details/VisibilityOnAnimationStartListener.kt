/*
 * Switches a view to VISIBLE or GONE when an animation starts; the other callbacks are no-ops.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.view.View

class VisibilityOnAnimationStartListener(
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
