/*
 * Asks the presenter to refresh the bound text layer without passing sendReaction or an index.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.TextLayerView

internal class LayerUpdateNoFlagLambda(
    private val presenter: ContinueClickListener,
    private val layer: TextLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer)
    }
}
