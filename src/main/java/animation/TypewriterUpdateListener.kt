package animation

import android.animation.ValueAnimator
import android.widget.TextView

/**
 * Typewriter effect: on each frame the text view shows [text] up to and including the animated
 * character index, so an index of 0 shows the first character.
 */
class TypewriterUpdateListener(
    private val textView: TextView,
    private val text: String,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val index = animation.animatedValue as Int
        textView.text = text.substring(0, (index + 1).coerceIn(0, text.length))
    }
}
