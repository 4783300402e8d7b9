/*
 * Hides the comment input and always returns true to its caller.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.CommentLayerView

internal class CommentInputHideLambda(
    private val owner: CommentLayerView,
) : () -> Boolean {
    override fun invoke(): Boolean {
        owner.setInputVisible(false)
        return true
    }
}
