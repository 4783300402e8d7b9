/*
 * Binds IntroPage.Title items by revealing the description with a typewriter effect. A
 * ValueAnimator steps an integer index across the text over three seconds. Update, start, end and
 * cancel listeners receive the text view, and most of them also get the full string. A new
 * animator is started on each bind.
 */
package quarenor.ui.adapter

import android.animation.ValueAnimator
import animation.TypewriterUpdateListener
import app.ui.util.TypewriterCancelListener
import app.ui.util.TypewriterEndListener
import app.ui.util.TypewriterStartListener
import app.views.bindings.ItemTitleBinding
import com.renterio.quarenor.ui.models.IntroPage

internal class IntroTitleViewHolder(
    internal val binding: ItemTitleBinding
) : IntroPagesAdapter.IntroPageViewHolder(binding.root) {

    override fun bind(item: IntroPage) {
        if (item is IntroPage.Title) {
            val textView = binding.body
            val text = itemView.context.getString(item.description)

            // The index runs from 0 to the last character position. For a 10-character string it
            // steps from 0 to 9.
            with(ValueAnimator.ofInt(0, text.length - 1)) {
                duration = 3000L

                addUpdateListener(TypewriterUpdateListener(textView, text))
                addListener(TypewriterStartListener(textView))
                // The end and cancel listeners both receive the full text, so the text view is
                // given the whole string whether the animation finishes or is cancelled.
                addListener(TypewriterEndListener(textView, text))
                addListener(TypewriterCancelListener(textView, text))

                start()
            }
        }
    }

}
