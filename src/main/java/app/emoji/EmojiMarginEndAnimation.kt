/*
 * Animates the left emoji across its row: its end margin shrinks from marginSize to zero while its
 * start margin grows by the same amount.
 */
package app.emoji

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import com.renterio.ui.view.emoji.PlumEmojiAnimationLayout

class EmojiMarginEndAnimation(
    private val layout: PlumEmojiAnimationLayout,
    private val marginSize: Int,
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        (layout.emojiLeft.layoutParams as LinearLayout.LayoutParams).apply {
            // With marginSize 40 at interpolatedTime 0.5, both margins become 20.
            marginEnd = marginSize - (marginSize * interpolatedTime).toInt()
            marginStart = (marginSize * interpolatedTime).toInt()
            layout.emojiLeft.layoutParams = this
        }
    }
}
