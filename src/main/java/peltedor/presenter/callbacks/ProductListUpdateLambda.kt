/*
 * Asks the presenter to refresh the bound product list layer and leaves the other refresh
 * arguments at their defaults.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.ProductListLayerView

internal class ProductListUpdateLambda(
    private val presenter: ContinueClickListener,
    private val layer: ProductListLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layer)
    }
}
