/*
 * Asks the presenter to refresh the bound comment layer and leaves the other refresh arguments at
 * their defaults.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.CommentLayerView

internal class LayerUpdateLambda(
    private val presenter: ContinueClickListener,
    private val layer: CommentLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer)
    }
}
