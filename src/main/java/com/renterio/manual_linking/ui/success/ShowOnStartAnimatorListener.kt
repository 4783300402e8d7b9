/*
 * Applies a fixed visibility to one view when its animator starts; the other three callbacks are
 * empty.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class ShowOnStartAnimatorListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // False maps to GONE, so the view leaves the layout before the first animated frame.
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
