/*
 * Animates the right emoji across its row: its start margin shrinks from marginSize to zero while
 * its end margin grows by the same amount.
 */
package app.emoji

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import com.renterio.ui.view.emoji.PlumEmojiAnimationLayout

class EmojiMarginStartAnimation(
    private val layout: PlumEmojiAnimationLayout,
    private val marginSize: Int,
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        (layout.emojiRight.layoutParams as LinearLayout.LayoutParams).apply {
            // With marginSize 40 at interpolatedTime 0.25, start becomes 30 and end 10.
            marginStart = marginSize - (marginSize * interpolatedTime).toInt()
            marginEnd = (marginSize * interpolatedTime).toInt()
            layout.emojiRight.layoutParams = this
        }
    }
}
