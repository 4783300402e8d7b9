/*
 * Animator listener that sets its view to VISIBLE or GONE once the animation ends; the start,
 * repeat and cancel callbacks do nothing.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import android.animation.Animator
import android.view.View

class EndVisibilityAltListener(
    private val view: View,
    private val visible: Boolean
) : Animator.AnimatorListener {
  override fun onAnimationEnd(
    animation: Animator
  ) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun onAnimationRepeat(
    animation: Animator
  ) {
  }

  /**
   * Left empty because a cancelled Animator still calls onAnimationEnd afterwards.
   */
  override fun onAnimationCancel(
    animation: Animator
  ) {
  }

  override fun onAnimationStart(
    animation: Animator
  ) {
  }
}
