/*
 * Stateless callback that clears the bitmap of every layer view in a map and ignores the keys.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal object ClearLayerBitmapsLambda : (Map<*, BaseLayerView>) -> Unit {
    override fun invoke(views: Map<*, BaseLayerView>) {
        for (view in views.values) {
            view.clearBitmap()
        }
    }
}
