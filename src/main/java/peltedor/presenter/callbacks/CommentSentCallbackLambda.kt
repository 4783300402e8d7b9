/*
 * Takes the send result and resets the comment input only when sending succeeded and the input
 * container is still visible.
 */
package peltedor.presenter.callbacks

import android.view.View
import com.fentavio.peltedor.storylypresenter.storylylayer.CommentLayerView

internal class CommentSentCallbackLambda(
    private val owner: CommentLayerView,
) : (Boolean) -> Unit {
    override fun invoke(isSent: Boolean) {
        if (isSent && owner.getInputContainer().visibility == View.VISIBLE) {
            owner.resetInput()
        }
    }
}
