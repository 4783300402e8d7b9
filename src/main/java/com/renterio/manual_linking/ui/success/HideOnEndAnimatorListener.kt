/*
 * Applies a fixed visibility to one view once its animator ends; the other three callbacks are
 * empty.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.view.View

class HideOnEndAnimatorListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // noop
    }

    override fun onAnimationEnd(animation: Animator) {
        // False maps to GONE rather than INVISIBLE, so the view gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // noop
    }

    override fun onAnimationRepeat(animation: Animator) {
        // noop
    }
}
