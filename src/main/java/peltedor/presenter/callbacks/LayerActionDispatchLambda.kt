/*
 * Deferred callback that asks the action layer view to dispatch the action of the layer it
 * captured.
 */
package peltedor.presenter.callbacks

import app.animation.LayerSpec
import com.fentavio.peltedor.storylypresenter.storylylayer.ActionLayerView

internal class LayerActionDispatchLambda(
    private val listener: ActionLayerView,
    private val layer: LayerSpec,
) : () -> Unit {
    override fun invoke() {
        listener.dispatchLayerAction(layer)
    }
}
