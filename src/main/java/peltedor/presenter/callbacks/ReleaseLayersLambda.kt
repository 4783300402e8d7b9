/*
 * Stateless callback that calls release on every layer view in the map and ignores the keys.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal object ReleaseLayersLambda : (Map<*, BaseLayerView>) -> Unit {
    override fun invoke(views: Map<*, BaseLayerView>) {
        for (view in views.values) {
            view.release()
        }
    }
}
