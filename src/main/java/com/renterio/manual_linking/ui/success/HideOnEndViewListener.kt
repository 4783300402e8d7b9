/*
 * Sets a fixed visibility on one view when its animator finishes; the remaining callbacks do
 * nothing.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class HideOnEndViewListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // noop
    }

    override fun onAnimationEnd(animation: Animator) {
        // With visible false the view becomes GONE and no longer takes layout space, unlike
        // INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // noop
    }

    override fun onAnimationRepeat(animation: Animator) {
        // noop
    }
}
