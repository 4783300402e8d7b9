/*
 * Passes a selected index to the presenter, which refreshes the bound layer at that index and
 * sends a reaction.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.LayerView

internal class IndexSelectedLambda(
    private val presenter: ContinueClickListener,
    private val layer: LayerView,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        presenter.refreshLayer(layer, index, sendReaction = true)
    }
}
