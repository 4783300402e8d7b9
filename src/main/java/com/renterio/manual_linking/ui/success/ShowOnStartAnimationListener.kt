/*
 * Sets one view's visibility as soon as its animator starts; end, cancel and repeat callbacks do
 * nothing.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class ShowOnStartAnimationListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // A false flag gives GONE at the start, so the animation then runs on a view that is not
        // drawn.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        // noop
    }

    override fun onAnimationCancel(animation: Animator) {
        // noop
    }

    override fun onAnimationRepeat(animation: Animator) {
        // noop
    }
}
