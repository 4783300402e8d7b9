/*
 * Asks the presenter to refresh the bound layer container view with sendReaction false and no
 * index argument.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.LayerContainerView

internal class LayerRefreshWithViewLambda(
    private val presenter: ContinueClickListener,
    private val layer: LayerContainerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer, sendReaction = false)
    }
}
