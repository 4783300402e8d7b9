/*
 * Asks the presenter to refresh the bound layer view, passing sendReaction as false.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.LayerView

internal class LayerRefreshLambda(
    private val presenter: ContinueClickListener,
    private val layer: LayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer, sendReaction = false)
    }
}
