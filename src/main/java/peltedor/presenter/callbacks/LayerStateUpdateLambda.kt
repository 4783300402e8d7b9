/*
 * Asks the presenter to refresh the bound shape layer and leaves the other refresh arguments at
 * their defaults.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.ShapeLayerView

internal class LayerStateUpdateLambda(
    private val presenter: ContinueClickListener,
    private val layer: ShapeLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer)
    }
}
