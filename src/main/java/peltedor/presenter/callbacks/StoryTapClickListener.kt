/*
 * Tap handler for a product layer whose mode picks the behaviour. Mode 0 only starts the
 * interaction and records the tap point. Any other mode also reports a product-tag click and
 * dispatches the layer's action.
 */
package peltedor.presenter.callbacks

import analytics.UserReaction
import android.view.View
import com.fentavio.peltedor.storylypresenter.storylylayer.ProductLayerView

internal class StoryTapClickListener(
    private val owner: ProductLayerView,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                owner.onUserInteractionStarted()
                owner.onUserTapPoint()
            }
            else -> {
                // Here tapBlocked skips only the interaction start and the tap point, while the
                // reaction and the action still fire.
                if (!owner.tapBlocked) {
                    owner.onUserInteractionStarted()
                    owner.onUserTapPoint()
                }
                owner.onUserReaction(UserReaction.ProductTagClicked, owner.peltedorLayerItem, null, null, null)
                owner.dispatchLayerAction(owner.peltedorLayerItem)
            }
        }
    }
}
