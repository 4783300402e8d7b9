/*
 * Sets a fixed visibility on one view when its animator starts; the remaining callbacks do
 * nothing.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class ShowOnStartViewListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // With visible false the view becomes GONE as the animation begins and takes no layout
        // space.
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
