/*
 * Animator listener that sets the view's visibility from the visible flag when the animation
 * begins and ignores the end, repeat and cancel callbacks.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import android.animation.Animator
import android.view.View

class StartVisibilityListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
  override fun onAnimationStart(
    animation: Animator
  ) {
    // GONE, not INVISIBLE, so a view hidden at start gives up its layout space immediately.
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun onAnimationRepeat(
    animation: Animator
  ) {
  }

  override fun onAnimationCancel(
    animation: Animator
  ) {
  }

  override fun onAnimationEnd(
    animation: Animator
  ) {
  }
}
