/*
 * Finishes sending a comment once its animation ends. The listener detaches and drops the
 * animator, re-enables the send button and clears the sending flag. It then reports a comment-sent
 * reaction built from the typed text. The start, cancel and repeat events do nothing.
 */
package peltedor.presenter.callbacks

import analytics.UserReaction
import android.animation.Animator
import com.fentavio.peltedor.storylypresenter.storylylayer.CommentLayerView
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class CommentAnimatorListener(
    private val owner: CommentLayerView,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        owner.commentAnimator?.removeAllListeners()
        owner.commentAnimator = null
        owner.getSendButton().isEnabled = true
        owner.isSending = false

        // Trims the text and turns newlines into spaces, so " hi\nthere " becomes "hi there".
        val message = owner.getInputField().text.toString().trim().replace("\n", " ")
        // The reaction carries the message both as a created component and as an "activity" JSON
        // field.
        owner.onUserReaction(
            UserReaction.CommentSent,
            owner.peltedorLayerItem,
            owner.peltedorLayerItem.let { it.content.createComponent(it, message) },
            buildJsonObject { put("activity", message) },
            CommentSentCallbackLambda(owner),
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
