/*
 * Changes one view's visibility at the start of its animator; nothing happens on end, cancel or
 * repeat.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class ShowOnStartListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // GONE, not INVISIBLE, is used for false, so the view also gives up its layout space.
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
