/*
 * Handles clicks for four different views with one class, picking the branch by kind and casting
 * target to that branch's type. A kind that does not match target's type throws
 * ClassCastException. Kind 1 calls the keyboard listener only when one is set. Any kind other than
 * 0, 1 or 2 goes to d2_2.q.
 */
package app.titles

import android.view.View
import androidx.media3.ui.PlayerControlView
import com.fentavio.peltedor.storylypresenter.storylylayer.d2_2
import com.renterio.ui.view.keyboard.PlumNumberKeyboard

/**
 * Shared click listener; [kind] selects which kind of [target] the click is dispatched to.
 */
class EmojiClickListener(
    private val target: Any,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listener = (target as EmojiAdapter).onItemClickListener
                val item = target.unicodeList[position]
                listener.invoke(item, view)
            }
            1 -> {
                val listener = (target as PlumNumberKeyboard).listener
                if (listener != null) {
                    listener.onNumberClicked(position)
                }
            }
            2 -> {
                val source = target as PlayerControlView.e_2
                val currentIndex = source.c
                val controlView = source.`this$0`
                // PlayerControlView.b runs only when position differs from source.c, but k.dismiss
                // runs either way.
                if (position != currentIndex) {
                    PlayerControlView.b(controlView, source.b[position])
                }
                controlView.k.dismiss()
            }
            else -> d2_2.q(target as d2_2, position)
        }
    }
}
