/*
 * Finishes a maxHeight animation on a TextView: if the animation ends at the expected height, it
 * restores the line limit, and in every case it then detaches all listeners from the animator.
 */
package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

class MaxLinesAnimatorListener(
    private val textView: TextView,
    private val maxHeight: Int,
    private val maxLines: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Any other current maxHeight leaves maxLines as it was.
        if (textView.maxHeight == maxHeight) {
            // Apply the line limit once the target height is reached
            textView.maxLines = maxLines
        }
        animation.removeAllListeners()
    }
}
