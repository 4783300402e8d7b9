/*
 * Asks the presenter to refresh the bound product layer and leaves the other arguments at their
 * defaults.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.ProductLayerView

internal class LayerRefreshWithLayerLambda(
    private val presenter: ContinueClickListener,
    private val layer: ProductLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer)
    }
}
