/*
 * Asks the presenter to refresh the bound image layer with sendReaction set to false.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.ImageLayerView

internal class LayerRefreshFalseLambda(
    private val presenter: ContinueClickListener,
    private val layer: ImageLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer, sendReaction = false)
    }
}
