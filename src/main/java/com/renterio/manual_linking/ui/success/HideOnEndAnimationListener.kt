/*
 * Sets one view's visibility when its animator finishes; start, cancel and repeat callbacks do
 * nothing.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class HideOnEndAnimationListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // noop
    }

    override fun onAnimationEnd(animation: Animator) {
        // A false flag gives GONE, not INVISIBLE, so the hidden view also stops taking layout
        // space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // noop
    }

    override fun onAnimationRepeat(animation: Animator) {
        // noop
    }
}
