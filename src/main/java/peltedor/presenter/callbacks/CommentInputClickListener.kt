/*
 * Click listener whose mode picks the action: mode 0 toggles the comment input, and any other mode
 * hides the input and reports a focus-clear reaction with no extra data.
 */
package peltedor.presenter.callbacks

import analytics.UserReaction
import android.view.View
import com.fentavio.peltedor.storylypresenter.storylylayer.CommentLayerView

internal class CommentInputClickListener(
    private val owner: CommentLayerView,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> owner.toggleInput()
            else -> {
                owner.setInputVisible(false)
                owner.onUserReaction(UserReaction.CommentInputFocusClear, owner.peltedorLayerItem, null, null, null)
            }
        }
    }
}
