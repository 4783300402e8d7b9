/*
 * Connects a bar's animator to its finish listener. A normal end reports the bar's index, and a
 * cancel removes every listener from the animator.
 */
package com.renterio.ui.view.component

import android.animation.Animator

class StoryBarAnimationListener(
        private val bar: PlumStoryBar
    ) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        bar.timeWatcher.onFinished(bar.index)
    }

    override fun onAnimationCancel(animation: Animator) {
        animation.removeAllListeners()
    }

    override fun onAnimationStart(animation: Animator) {}

}
