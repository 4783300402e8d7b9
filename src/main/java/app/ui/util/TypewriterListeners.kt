package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

/**
 * Typewriter effect, with animation.TypewriterUpdateListener: the text view starts empty, and the
 * whole text is shown when the animation ends or is cancelled, so it is never left half typed.
 */
class TypewriterStartListener(private val textView: TextView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        textView.text = ""
    }
}

class TypewriterEndListener(
    private val textView: TextView,
    private val text: String,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        textView.text = text
    }
}

class TypewriterCancelListener(
    private val textView: TextView,
    private val text: String,
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        textView.text = text
    }
}
